package com.melralix.hudnavigationapp21.base.application

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.remoteconfig.RemoteConfig

/**
 * Application base: registers the app's remote-config defaults ([config]) before anything reads
 * them, and lets an application that observes lifecycles follow the whole process.
 */
abstract class BaseApplication : Application() {

    abstract val config: HashMap<String, Any>

    override fun onCreate() {
        super.onCreate()
        current = this
        RemoteConfig.Builder(config).apply()
        if (this is LifecycleObserver) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    companion object {
        /** The running application, for helpers that have no context of their own. */
        @JvmStatic
        var current: BaseApplication? = null
            private set
    }
}
