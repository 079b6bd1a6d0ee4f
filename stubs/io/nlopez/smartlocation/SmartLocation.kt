// Stand-in for the SmartLocation location library (not served by the registries): the fluent calls
// the radar service makes, working over android.location.LocationManager. One request is active at
// a time; start() replaces it and stop() ends it.
package io.nlopez.smartlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams

fun interface OnLocationUpdatedListener {
    fun onLocationUpdated(location: Location)
}

class SmartLocation private constructor(private val context: Context) {

    fun location() = LocationControl(context)

    class LocationControl internal constructor(private val context: Context) {
        private var params = LocationParams.NAVIGATION

        fun config(params: LocationParams) = apply { this.params = params }
        /** Updates go on until stop() (the only mode the app uses). */
        fun continuous() = this

        @SuppressLint("MissingPermission")
        fun start(listener: OnLocationUpdatedListener) {
            stop()
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val provider =
                if (params.accuracy == LocationAccuracy.HIGH) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
            val request = LocationListener { listener.onLocationUpdated(it) }
            active = manager to request
            manager.requestLocationUpdates(provider, params.interval, params.distance, request, Looper.getMainLooper())
        }

        fun stop() {
            active?.let { (manager, request) -> manager.removeUpdates(request) }
            active = null
        }
    }

    companion object {
        private var active: Pair<LocationManager, LocationListener>? = null

        @JvmStatic
        fun with(context: Context) = SmartLocation(context.applicationContext)
    }
}
