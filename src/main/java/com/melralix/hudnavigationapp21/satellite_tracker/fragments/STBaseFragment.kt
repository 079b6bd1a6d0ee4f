/*
 * Shared base for satellite tracker fragments that turns the device location and a satellite
 * position into an antenna bearing, and writes compass and orbit data into views.
 * getCurrentLocation must run before handlePositions, because a bearing is only computed once
 * currentLocation is set. handleCompassData then animates the needle from oldBearing to bearing
 * and moves bearing into oldBearing for the next update. Each handler returns early, leaving views
 * and state unchanged, when a context, activity or fragment validity check fails.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.fragments

import android.annotation.SuppressLint
import android.location.Location
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import animations.CompassAnimations
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StLayoutSatelliteDetailsBinding
import satellite.CompassData
import satellite.GeoPosition
import satellite.SatelliteMapData
import utils.isActivityInvalid
import utils.isContextInvalid
import utils.isFragmentInvalid

open class STBaseFragment : Fragment() {

    /**
     * Start bearing of the needle animation; handleCompassData sets it to bearing after each run.
     */
    var oldBearing: Float = 0f
    /**
     * Bearing toward the satellite turned by 180 degrees; it stays 0 until handlePositions
     * computes one.
     */
    var bearing: Float = 0f
    var currentLocation: Location? = null

    /**
     * Scoped to the activity, so all fragments in the same activity share one view model.
     */
    val viewModelSatellite by activityViewModels<STSatelliteViewModel>()

    private fun calculateBearing(position: GeoPosition): Float {
        // Only latitude and longitude are set, since bearingTo uses just these. Without a current
        // location the result is 0.
        val destination = Location("")
        destination.latitude = position.latitude
        destination.longitude = position.longitude
        return currentLocation?.bearingTo(destination) ?: 0f
    }

    fun firebaseEvent(event: String) {
        if (isActivityInvalid(activity)) return
        // Events are only forwarded when the host is a SatelliteTrackerActivity, and other hosts
        // drop them.
        if (activity !is SatelliteTrackerActivity) return
        (activity as SatelliteTrackerActivity).firebaseEvent(event)
    }

    @SuppressLint("SetTextI18n")
    fun handleCompassData(
        compassData: CompassData?,
        compassBgImageview: ImageView,
        compassNeedleImageview: ImageView,
        degreeTextview: TextView,
        turnMessageTextview: TextView
    ) {
        if (isContextInvalid(context)) return
        if (isFragmentInvalid(this)) return

        if (compassData == null) return

        // 1. we now need to point the compass bg in the right location
        // and we also need rotate the pointer indicator
        compassBgImageview.startAnimation(
            CompassAnimations.createRotation(
                compassData.previousAngle,
                compassData.angle
            )
        )

        // Both ends subtract a bearing from the compass angle, so the needle turns from where the
        // last animation left it to the new bearing relative to the dial.
        compassNeedleImageview.startAnimation(
            CompassAnimations.createRotation(
                compassData.angle - oldBearing,
                compassData.angle - bearing
            )
        )

        // 2. we take the current bearing and set it
        // to the old one in preparation for the next gps tick
        oldBearing = bearing

        // 3. handle update the texts
        var b = bearing + 180f
        // Undoes the 180-degree turn from handlePositions and wraps the result: bearing 90 gives b
        // 270, and bearing 300 gives 480, then 120.
        if (b < 0f) b += 360f
        if (b > 360f) b -= 360f;

        // %.0f rounds to whole degrees, with the decimal format following the default locale.
        degreeTextview.text = String.format("%.0f", b)
        turnMessageTextview.text = getString(R.string.st_turn_the_antenna_266_to_the_right_new)
    }

    @SuppressLint("SetTextI18n")
    fun handleMapData(
        mapData: SatelliteMapData,
        azimuthTextview: TextView,
        elevationTextview: TextView
    ) {
        if (isContextInvalid(context)) return
        if (isFragmentInvalid(this)) return

        azimuthTextview.text = String.format("%.1f", mapData.azimuth)
        elevationTextview.text = String.format("%.1f", mapData.elevation)

    }

    @SuppressLint("SetTextI18n")
    fun handleMapData(mapData: SatelliteMapData, binding: StLayoutSatelliteDetailsBinding) {
        if (isContextInvalid(context)) return
        if (isFragmentInvalid(this)) return

        // Each line joins a label, a number formatted to the precision shown and a unit or degree
        // mark. Period and distance are rounded to whole values, velocity to two places, and qth
        // is written as given.
        binding.mapDataPeriod.text =
            getString(R.string.st_map_period) + " " + String.format("%.0f", mapData.period) + " " + getString(
                R.string.st_map_min
            )
        binding.mapDataPhase.text =
            getString(R.string.st_map_phase) + " " + String.format(
                "%.1f",
                mapData.phase
            ) + getString(R.string.st_degree_mark)
        binding.mapAzimuth.text =
            getString(R.string.st_map_azimuth) + " " + String.format(
                "%.1f",
                mapData.azimuth
            ) + getString(R.string.st_degree_mark)
        binding.mapElevation.text =
            getString(R.string.st_map_elevation) + " " + String.format(
                "%.1f",
                mapData.elevation
            ) + getString(R.string.st_degree_mark)
        binding.mapDataAlt.text =
            getString(R.string.st_map_altitude) + " " + String.format(
                "%.1f",
                mapData.altitude
            ) + " " + getString(
                R.string.st_map_km
            )
        binding.mapDataDst.text =
            getString(R.string.st_map_distance) + " " + String.format(
                "%.0f",
                mapData.distance
            ) + " " + getString(
                R.string.st_map_km
            )
        binding.mapDataLat.text =
            getString(R.string.st_map_latitude) + " " + String.format(
                "%.1f",
                mapData.position.latitude
            ) + getString(R.string.st_degree_mark)
        binding.mapDataLon.text =
            getString(R.string.st_map_longitude) + " " + String.format(
                "%.1f",
                mapData.position.longitude
            ) + getString(R.string.st_degree_mark)
        binding.mapDataQth.text = getString(R.string.st_map_qth) + " " + mapData.qth
        binding.mapDataVel.text =
            getString(R.string.st_map_velocity) + " " + String.format(
                "%.2f",
                mapData.velocity
            ) + " " + getString(
                R.string.st_map_km_s
            )
    }

    open fun handlePositions(position: GeoPosition?) {
        if (isContextInvalid(context)) return
        if (isActivityInvalid(activity)) return

        if (currentLocation == null) return
        if (position == null) return

        // bearing towards the position, turned around and kept within 0..360
        bearing = calculateBearing(position).plus(180f)

        // Location.bearingTo gives -180..180, so the 180 shift lands in 0..360 and these checks
        // only catch edge values: -90 becomes 90, and 120 becomes 300.
        if (bearing < 0) bearing += 360f
        if (bearing > 360) bearing -= 360f
    }

    open fun getCurrentLocation(location: Location) {
        if (isContextInvalid(context)) return
        if (isActivityInvalid(activity)) return

        // Only stores the location, and bearing is not recomputed until handlePositions runs
        // again.
        currentLocation = location
    }

}
