/*
 * Drives a satellite pointing screen. updateLocation stores a fix, updateHeading turns it plus a
 * satellite position into a bearing, and updateCompass animates that bearing onto the needle and
 * prints it. The remaining methods format map data into text views. The update methods return
 * early when the context, activity or fragment is unavailable, so late callbacks are dropped.
 * Until a fix arrives the bearing stays 0, and the compass shows 180.
 */
package app.satellite.ui

import android.location.Location
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import animation.RotationAnimator
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.satellite_tracker.models.STAllHeading
import com.melralix.hudnavigationapp21.satellite_tracker.models.STGeoPos
import com.melralix.hudnavigationapp21.satellite_tracker.models.STMapData
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StLayoutSatelliteDetailsBinding as SatelliteDetailsBinding
import utils.isActivityUnavailable
import utils.isContextUnavailable
import utils.isFragmentUnavailable

open class SatelliteTrackerFragment : Fragment() {

    /**
     * Scoped to the host activity, so fragments in the same activity share one instance.
     */
    val viewModel by activityViewModels<SatelliteViewModel>()

    /**
     * Only updateLocation writes this field; it stays null until the first accepted fix.
     */
    var lastLocation: Location? = null
        private set
    private var bearing = 0f
    /**
     * Holds the bearing at the end of the last needle animation, so the next animation starts
     * where this one stopped.
     */
    private var rotation = 0f

    /**
     * Wraps pos in a Location with an empty provider name and asks the last fix for the bearing to
     * it. Returns 0 when there is no fix.
     */
    fun computeBearing(pos: STGeoPos): Float {
        var loc = Location("")
        loc.latitude = pos.lat
        loc.longitude = pos.lon
        return lastLocation?.bearingTo(loc) ?: 0f
    }

    /**
     * Forwards the event only when the host is an available SatelliteTrackerActivity; otherwise
     * the event is silently dropped.
     */
    fun sendEvent(event: String) {
        if (activity.isActivityUnavailable() ||
            activity !is SatelliteTrackerActivity
        ) return
        (activity as SatelliteTrackerActivity).logEvent(event)
    }


        open fun updateLocation(location: Location) {
        if (context.isContextUnavailable() ||
            activity.isActivityUnavailable()
        ) return

        this.lastLocation = location
    }

    fun updateCompass(
        heading: STAllHeading?,
        compassBgImageview: ImageView,
        compassNeedleImageview: ImageView,
        degreeTextview: TextView,
        turnMessageTextview: TextView
    ) {
        if (context.isContextUnavailable() ||
            isFragmentUnavailable() || heading == null
        ) return

        compassBgImageview.startAnimation(
            RotationAnimator.createRotateAnimation(
                heading.oldHeading,
                heading.heading
            )
        )
        // The needle animates from the heading minus the previous bearing to the heading minus the
        // current bearing.
        compassNeedleImageview.startAnimation(
            RotationAnimator.createRotateAnimation(
                heading.heading - rotation,
                heading.heading - bearing
            )
        )
        // Saved after the animation starts. Without this, the next needle animation would begin
        // from a stale angle.
        rotation = bearing

        // The shown degree is the opposite direction, wrapped into 0..360.
        var degree = bearing + 180f
        if (degree < 0) degree += 360
        // For example, a bearing of 90 gives 270, and a bearing of 350 gives 530, which wraps to
        // 170.
        val shownDegree = if (degree > 360) degree - 360 else degree
        degreeTextview.text =
            String.format("%.0f", shownDegree)

        // Sets the same fixed string on every call, whatever the degree.
        turnMessageTextview.text =
            getString(R.string.st_turn_the_antenna_266_to_the_right_new)
    }

    fun updateAzimuthElevation(
        mapData: STMapData,
        azimuthTextview: TextView,
        elevationTextview: TextView
    ) {
        if (context.isContextUnavailable() ||
            isFragmentUnavailable()
        ) return

        // String.format uses the default locale, so the decimal separator follows the device
        // setting.
        azimuthTextview.text =
            String.format("%.1f", mapData.azimuth)
        elevationTextview.text =
            String.format("%.1f", mapData.elevation)
    }

    fun updateMapPanel(
        mapData: STMapData,
        binding: SatelliteDetailsBinding
    ) {
        if (context.isContextUnavailable() ||
            isFragmentUnavailable()
        ) return

        with(binding) {
            // Each line is a label, a value, then a unit or degree mark. Period and distance show
            // no decimals, velocity shows two, and the others show one.
            mapDataPeriod.text = ("${getString(R.string.st_map_period)} ${String.format("%.0f", mapData.orbitalPeriod)} ${getString(R.string.st_map_min)}")
            mapDataPhase.text = ("${getString(R.string.st_map_phase)} ${String.format("%.1f", mapData.phase)}${getString(R.string.st_degree_mark)}")
            mapAzimuth.text = ("${getString(R.string.st_map_azimuth)} ${String.format("%.1f", mapData.azimuth)}${getString(R.string.st_degree_mark)}")
            mapElevation.text = ("${getString(R.string.st_map_elevation)} ${String.format("%.1f", mapData.elevation)}${getString(R.string.st_degree_mark)}")
            mapDataAlt.text = ("${getString(R.string.st_map_altitude)} ${String.format("%.1f", mapData.altitude)} ${getString(R.string.st_map_km)}")

            mapDataDst.text = ("${getString(R.string.st_map_distance)} ${String.format("%.0f", mapData.distance)} ${getString(R.string.st_map_km)}")
            mapDataLat.text = ("${getString(R.string.st_map_latitude)} ${String.format("%.1f", mapData.position.lat)}${getString(R.string.st_degree_mark)}")
            mapDataLon.text = ("${getString(R.string.st_map_longitude)} ${String.format("%.1f", mapData.position.lon)}${getString(R.string.st_degree_mark)}")
            mapDataQth.text = ("${getString(R.string.st_map_qth)} ${mapData.gridPos}")
            mapDataVel.text = ("${getString(R.string.st_map_velocity)} ${String.format("%.2f", mapData.orbitalVelocity)} ${getString(R.string.st_map_km_s)}")
        }
    }

    /**
     * Stores the reversed bearing from the last fix to pos, wrapped into 0..360. For example, a
     * bearingTo of -90 gives 90, and one of 170 gives 350. Nothing changes until updateLocation
     * has stored a fix.
     */
    open fun updateHeading(pos: STGeoPos?) {
        if (context.isContextUnavailable() ||
            activity.isActivityUnavailable() || lastLocation == null || pos == null) return

            bearing = computeBearing(pos)
            bearing += 180f

        if (bearing < 0) {
            bearing += 360
        }
        bearing = if (bearing > 360) bearing - 360 else bearing
    }
}
