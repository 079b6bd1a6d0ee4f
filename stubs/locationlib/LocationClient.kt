/*
 * Stand-in for the location library the location finder calls (not served by any registry here),
 * on android.location.LocationManager: a tracker per context delivers fixes of the provider its
 * priority prefers (the other when that one is off), once with oneShot(), until stop() otherwise.
 */
package locationlib

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import locationconfig.Priority

class LocationClient private constructor(private val context: Context?) {

    fun tracker(): Tracker = Tracker(context)

    class Tracker internal constructor(private val context: Context?) {
        private var priority = Priority.DEFAULT
        private var oneShot = false

        fun withPriority(priority: Priority): Tracker = apply { this.priority = priority }

        fun oneShot(): Tracker = apply { oneShot = true }

        @SuppressLint("MissingPermission")
        fun start(onLocation: (Location) -> Unit) {
            val manager = manager() ?: return
            val preferred = if (priority == Priority.HIGH_ACCURACY) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
            val provider = listOf(preferred, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .firstOrNull { manager.isProviderEnabled(it) } ?: return
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    if (oneShot) stop(this)
                    onLocation(location)
                }
            }
            synchronized(listeners) { listeners.getOrPut(context!!) { mutableListOf() }.add(listener) }
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
        }

        /** Stops every tracker started for this context. */
        fun stop() {
            val started = synchronized(listeners) { listeners.remove(context) } ?: return
            started.forEach { manager()?.removeUpdates(it) }
        }

        private fun stop(listener: LocationListener) {
            synchronized(listeners) { listeners[context]?.remove(listener) }
            manager()?.removeUpdates(listener)
        }

        private fun manager() = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    companion object {
        private val listeners = HashMap<Context, MutableList<LocationListener>>()

        fun forContext(context: Context?): LocationClient = LocationClient(context)
    }
}
