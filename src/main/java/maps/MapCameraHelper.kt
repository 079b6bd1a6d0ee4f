package maps

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Camera moves of the flight map, and the great-circle distance between two points.
 */
object MapCameraHelper {

    private const val EARTH_RADIUS_KM = 6371.0

    fun centerOn(map: GoogleMap, latLng: LatLng?) {
        latLng?.let { map.animateCamera(CameraUpdateFactory.newLatLng(it)) }
    }

    fun zoomIn(map: GoogleMap?) {
        map?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    fun zoomOut(map: GoogleMap?) {
        map?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    /** Haversine distance in km between two points given in degrees. */
    fun distanceBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }
}
