package admostinit

import admost.sdk.base.AdMost
import admost.sdk.listener.AdMostInitListener
import android.app.Activity

/** Starts the AdMost SDK for the splash. */
object AdMostInitializer {

    /** The listener hears the SDK's answer; onDone runs after it either way, so the splash goes on. */
    fun init(activity: Activity, appId: String, listener: AdMostInitListener, onDone: Runnable) {
        AdMost.getInstance().init(activity, appId, object : AdMostInitListener {
            override fun onInitCompleted() {
                listener.onInitCompleted()
                onDone.run()
            }

            override fun onInitFailed(errorCode: Int) {
                listener.onInitFailed(errorCode)
                onDone.run()
            }
        })
    }
}
