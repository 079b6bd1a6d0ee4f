/*
 * Starts optional notification features by looking up their classes by name at runtime and calling
 * a static entry point that takes a Context. initAllNotifications runs the periodic, static and
 * launcher features in that order; initStaticAndLauncher skips the periodic one. A feature class
 * that is absent is skipped silently. An exception thrown inside a feature's method is rethrown
 * and stops the features that come after it.
 */
package app.permissions

import android.content.Context
import android.util.Log
import java.lang.reflect.InvocationTargetException

object NotificationInitializer {

    private val TAG: String = "MYM_NotificationUtils"

    fun initAllNotifications(context: Context) {
        initPeriodicNotification(context)
        initStaticNotification(context)
        initLauncherNotification(context)
    }

    fun initStaticAndLauncher(context: Context) {
        initStaticNotification(context)
        initLauncherNotification(context)
    }

    fun initPeriodicNotification(context: Context) {
        initByReflection(
            context,
            "com.melralix.hudnavigationapp21.periodicnotification.PeriodicNotification",
            "init"
        )
    }

    fun initStaticNotification(context: Context) {
        initByReflection(
            context,
            "com.melralix.hudnavigationapp21.base.staticnotification.MymStaticNotification",
            "checkAndDisplay"
        )
    }

    fun initLauncherNotification(context: Context) {
        initByReflection(
            context,
            "com.melralix.hudnavigationapp21.launchernotification.MymLauncherNotification",
            "checkAndDisplay"
        )
    }

    /**
     * The named method must be public, static and take exactly one Context, because invoke gets a
     * null receiver.
     */
    fun initByReflection(context: Context, className: String, methodName: String) {
        try {
            // A ClassNotFoundException falls into an empty catch, so a feature that is not on the
            // classpath is skipped without any log.
            Class.forName(className)
                .getMethod(methodName, Context::class.java)
                .invoke(null, context)

            Log.d(TAG, "Notification init by reflection")
        } catch (cnfe: ClassNotFoundException) {
        } catch (nsme: NoSuchMethodException) {
            Log.e(TAG, nsme.message!!)
        } catch (iae: IllegalAccessException) {
            Log.e(TAG, iae.message!!)
        } catch (ite: InvocationTargetException) {
            // The init method's own failure is wrapped and rethrown, so it reaches the caller
            // instead of being logged.
            throw IllegalStateException(ite)
        }
    }
}
