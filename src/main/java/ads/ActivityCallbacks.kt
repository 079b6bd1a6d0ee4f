/*
 * Gives subclasses empty implementations of every activity lifecycle callback and registers the
 * object with the application when constructed, so a subclass overrides only the events it needs.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityCallbacks(application: Application) :
    Application.ActivityLifecycleCallbacks {
    init {
        // This runs in the base-class init, so registration happens before any subclass property
        // initializer runs.
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
