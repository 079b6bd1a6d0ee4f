/*
 * Checks whether a location provider is on and, when none is, sends the user to the system
 * location settings. If the caller gives an IntentSender launcher it is used, otherwise the
 * settings activity is started directly. Several public entry points only call
 * promptEnableLocation and ignore its result. requestLocation chains the permission request, the
 * on-check and deliverOneFix. A fix is delivered only when location was already on, because
 * opening settings returns false and the caller must ask again.
 */
package app.permissions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/**
 * Location settings: when location is off, the system's location settings are opened through the
 * caller's intent-sender launcher, whose result tells the caller to check again.
 */
object PermissionHelper {

    /**
     * Lets Java callers reach the object as PermissionHelper.getInstance().
     */
    @JvmStatic
    val instance: PermissionHelper
        get() = this

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        // If the system gives no LocationManager, location counts as off.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // Either GPS or network is enough to count as on.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Opens the location settings when location is off; returns whether it was already on. */
    @JvmStatic
    fun promptEnableLocation(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>?): Boolean {
        if (isLocationEnabled(activity)) return true
        // Request code 0 and FLAG_IMMUTABLE, which Android requires to be stated for
        // PendingIntents from API 31.
        val settings = PendingIntent.getActivity(
            activity, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        if (launcher != null) {
            // With a launcher, the result comes back to the caller's registered callback.
            launcher.launch(IntentSenderRequest.Builder(settings).build())
        } else {
            // Without a launcher, settings open with no result delivered.
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        // False even though settings were opened, because whether the user turned location on is
        // not known yet.
        return false
    }

    @JvmStatic
    fun ensureGpsEnabled(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>?) {
        promptEnableLocation(activity, launcher)
    }

    @JvmStatic
    fun requestWithLauncher(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>?) {
        promptEnableLocation(activity, launcher)
    }

    @JvmStatic
    fun requestGpsSettings(activity: Activity?, launcher: ActivityResultLauncher<IntentSenderRequest>?) {
        // A null activity does nothing.
        if (activity != null) promptEnableLocation(activity, launcher)
    }

    fun showLocationPrompt(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>?) {
        promptEnableLocation(activity, launcher)
    }

    /**
     * Asks for the location permission, then for location to be on, then hands one fix to
     * [onLocation] (the last known one at once when there is one, flagged true; else the next one).
     */
    @JvmStatic
    fun requestLocation(
        activity: Activity,
        onLocation: (Location?, Boolean) -> Unit,
        launcher: ActivityResultLauncher<IntentSenderRequest>?,
        showRationale: Boolean
    ) {
        ConsentManager.requestLocationPermission(activity, object : ConsentManager.LocationPermissionListener {
            override fun onResult(granted: Boolean) {
                // Denied permission, or location being off, ends the chain without calling
                // onLocation.
                if (granted && promptEnableLocation(activity, launcher)) deliverOneFix(activity, onLocation)
            }
        }, showRationale)
    }

    /**
     * Reached only after the location permission was granted in requestLocation.
     */
    @SuppressLint("MissingPermission")
    private fun deliverOneFix(context: Context, onLocation: (Location?, Boolean) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        // Only enabled providers are kept, GPS before network.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        // The first non-null last known location wins, so a cached GPS fix is preferred over a
        // network one. It is delivered with true.
        providers.firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let {
            onLocation(it, true)
            return
        }
        // With no provider enabled, nothing is delivered.
        val provider = providers.firstOrNull() ?: return
        // An interval of 0 ms and a distance of 0 m ask for the next fix as soon as possible. The
        // listener removes itself on that fix, so onLocation runs once, on the main thread, with
        // false.
        manager.requestLocationUpdates(provider, 0L, 0f, object : LocationListener {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                onLocation(location, false)
            }
        }, Looper.getMainLooper())
    }
}
