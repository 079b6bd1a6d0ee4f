// Stand-in for Google Maps (play-services-maps), which can't run here: the map draws nothing but keeps
// its map type, markers and camera, so the app's own placement and camera logic runs and tests read
// them back (markers, cameraPosition, clickMarker).
package com.google.android.gms.maps

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {
    private val markerList = mutableListOf<Marker>()
    private var markerClickListener: OnMarkerClickListener? = null

    var mapType = MAP_TYPE_NORMAL
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM)
        private set

    /** The markers on the map, oldest first. */
    val markers: List<Marker>
        get() = markerList.toList()

    fun addMarker(options: MarkerOptions): Marker? = Marker(markerList, options).also { markerList += it }

    fun clear() = markerList.clear()

    fun moveCamera(update: CameraUpdate) {
        val next = update.transform(cameraPosition)
        // Zoom is clamped to fixed bounds of 2 to 21, so zoomIn at 21 stays 21. The real map's
        // bounds vary with map type and location.
        cameraPosition = next.copy(zoom = next.zoom.coerceIn(MIN_ZOOM, MAX_ZOOM))
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    /**
     * The camera moves at once and durationMs is ignored, then onFinish is posted. The real map
     * animates, and its callback can get onCancel instead when interrupted.
     */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        moveCamera(update)
        if (callback != null) Handler(Looper.getMainLooper()).post { callback.onFinish() }
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** A tap on the marker: true when the listener consumed it. */
    fun clickMarker(marker: Marker) = markerClickListener?.onMarkerClick(marker) ?: false

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface CancelableCallback {
        fun onFinish()
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_HYBRID = 4
        private const val MIN_ZOOM = 2f
        private const val MAX_ZOOM = 21f
    }
}

class UiSettings internal constructor() {
    var isAllGesturesEnabled = true
    var isCompassEnabled = true
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class CameraUpdate internal constructor(internal val transform: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    fun newLatLng(latLng: LatLng) = CameraUpdate { it.copy(target = latLng) }
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }
    fun zoomIn() = CameraUpdate { it.copy(zoom = it.zoom + 1) }
    fun zoomOut() = CameraUpdate { it.copy(zoom = it.zoom - 1) }
    fun zoomTo(zoom: Float) = CameraUpdate { it.copy(zoom = zoom) }
}

object MapsInitializer {
    fun initialize(context: Context) {}
}

internal fun postMapReady(map: GoogleMap, callback: OnMapReadyCallback) {
    Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
}
