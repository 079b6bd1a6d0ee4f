/*
 * Central place for runtime permission checks and requests. Checks read the granted state through
 * the application context from BaseApplication.current and give false when it is null. Requests go
 * through the private request, which answers true at once when already granted and otherwise
 * passes the permissions to PermissionUtils.requestPermissionsOrSettings. Its granted or denied
 * callback becomes one boolean for the caller. Many public names are aliases for the same check or
 * request.
 */
package app.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.melralix.hudnavigationapp21.base.application.BaseApplication

/**
 * The runtime permissions the tools ask for (location, contacts, camera, notifications): checks
 * read the granted state, requests go through [PermissionUtils] and report the outcome to the
 * listener.
 */
object ConsentManager {

    /**
     * Lets Java callers use ConsentManager.instance as the object itself.
     */
    @JvmField
    val instance: ConsentManager = this

    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    interface LocationPermissionListener {
        fun onResult(granted: Boolean)
    }

    fun interface ConsentCallback {
        fun onConsent(consent: Boolean)
    }

    /**
     * Null when no application instance is available, which makes every check below false.
     */
    private fun appContext(): Context? = BaseApplication.current

    /**
     * Uses any, so one granted permission is enough. For location, coarse granted with fine denied
     * gives true. A null context or an empty list gives false.
     */
    private fun granted(context: Context?, vararg permissions: String): Boolean =
        context != null && permissions.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Already granted short-circuits: the listener gets true and nothing is requested.
     */
    private fun request(context: Context, permissions: Array<String>, showRationale: Boolean, listener: (Boolean) -> Unit) {
        if (granted(context, *permissions)) {
            listener(true)
            return
        }
        PermissionUtils.requestPermissionsOrSettings(context, permissions, object : PermissionUtils.PermissionCallback {
            override fun onGranted() = listener(true)
            // The denied list is not passed on. The listener only learns false.
            override fun onDenied(list: MutableList<String>?) = listener(false)
        }, showRationale)
    }

    // Location
    @JvmStatic fun isGranted(): Boolean = granted(appContext(), *LOCATION)
    /**
     * Same check as isGranted, under other names.
     */
    @JvmStatic fun isLocationAllowed(): Boolean = isGranted()
    @JvmStatic fun hasLocationPermission(): Boolean = isGranted()
    @JvmStatic fun hasLocationConsent(): Boolean = isGranted()
    @JvmStatic fun isLocationPermissionGranted(): Boolean = isGranted()

    /**
     * JvmOverloads adds a Java overload without showRationale, which then defaults to true.
     */
    @JvmStatic
    @JvmOverloads
    fun requestLocationPermission(context: Context, listener: LocationPermissionListener, showRationale: Boolean = true) =
        request(context, LOCATION, showRationale) { listener.onResult(it) }

    /**
     * The activity serves as the context. The rationale stays at its default.
     */
    @JvmStatic
    fun request(activity: Activity, listener: LocationPermissionListener) = requestLocationPermission(activity, listener)

    fun requestLocationConsent(context: Context, listener: LocationPermissionListener) =
        requestLocationPermission(context, listener)

    @JvmStatic
    fun checkLocationConsent(context: Context, listener: LocationPermissionListener) =
        requestLocationPermission(context, listener)

    // Contacts: names of the people followed are shown from the device's contacts.
    @JvmStatic fun hasNameConsent(): Boolean = granted(appContext(), Manifest.permission.READ_CONTACTS)

    // Camera
    @JvmStatic
    fun requestPermission(context: Context, listener: LocationPermissionListener) =
        request(context, arrayOf(Manifest.permission.CAMERA), true) { listener.onResult(it) }

    // Notifications (runtime permission from API 33)
    fun hasConsent(): Boolean =
        Build.VERSION.SDK_INT < 33 || granted(appContext(), Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Adapts the boolean listener to ConsentCallback. The rationale stays at its default.
     */
    fun requestConsent(activity: Activity, callback: ConsentCallback) =
        requestNotificationPermission(activity, object : LocationPermissionListener {
            override fun onResult(granted: Boolean) = callback.onConsent(granted)
        })

    /** The start screens' request, made where the "notif_permission" setting places it. */
    @JvmStatic
    @JvmOverloads
    fun requestNotificationPermission(context: Context, listener: LocationPermissionListener, showRationale: Boolean = true) {
        // Below API 33 hasConsent is always true, so the listener gets true with no request.
        if (hasConsent()) {
            listener.onResult(true)
            return
        }
        request(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), showRationale) { listener.onResult(it) }
    }
}
