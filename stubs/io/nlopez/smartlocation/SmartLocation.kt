// Stand-in for the SmartLocation location library (not served by the registries): the fluent calls
// the radar service and the location finder make, working over android.location.LocationManager.
// Each context has one request at a time: start() replaces it and stop() ends it. The provider
// follows the accuracy (GPS for HIGH, else network), falling back to the other when it is off.
package io.nlopez.smartlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import java.util.WeakHashMap

fun interface OnLocationUpdatedListener {
    fun onLocationUpdated(location: Location)
}

class SmartLocation private constructor(private val context: Context) {

    fun location() = LocationControl(context)

    class LocationControl internal constructor(private val context: Context) {
        private var params = LocationParams.NAVIGATION
        private var oneFix = false

        fun config(params: LocationParams) = apply { this.params = params }

        /** Updates go on until stop(). */
        fun continuous() = apply { oneFix = false }

        /** The first fix ends the request. */
        fun oneFix() = apply { oneFix = true }

        @SuppressLint("MissingPermission")
        fun start(listener: OnLocationUpdatedListener) {
            stop()
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val preferred =
                if (params.accuracy == LocationAccuracy.HIGH) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
            val provider = listOf(preferred, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .firstOrNull { manager.isProviderEnabled(it) } ?: preferred
            val request = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    if (oneFix) stop()
                    listener.onLocationUpdated(location)
                }
            }
            active[context] = manager to request
            manager.requestLocationUpdates(provider, params.interval, params.distance, request, Looper.getMainLooper())
        }

        fun stop() {
            active.remove(context)?.let { (manager, request) -> manager.removeUpdates(request) }
        }
    }

    companion object {
        private val active = WeakHashMap<Context, Pair<LocationManager, LocationListener>>()

        @JvmStatic
        fun with(context: Context) = SmartLocation(context)
    }
}
