/*
 * Groups stateless helpers called from activities and fragments: a once-per-day achievement
 * increment, binding and optionally starting the radar service, bearing and distance from the
 * current position to a radar point, speed text in the stored distance unit, date-string checks,
 * and forwarding an ad value to two loggers. Nothing is cached in the object. Each call builds a
 * fresh AppPreferences from the given context, so preference changes take effect on the next call.
 */
package app.stats

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import androidx.fragment.app.FragmentActivity
import app.ui.extensions.launchWhenResumed
import app.tracking.AdjustTracker
import app.permissions.AnalyticsLogger
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.database.RadarPoiEntity
import com.melralix.hudnavigationapp21.services.MyRadarService
import utils.ActivityUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.pow

object AppUtils {

    /**
     * Increments the named achievement only when its stored timestamp, read as epoch milliseconds,
     * falls on a different day from now according to ActivityUtils.isSameDay. The timestamp itself
     * is not written here.
     */
    @JvmStatic
    fun unlockAchievementOncePerDay(
        activity: Activity,
        achievementName: String,
    ) {
        val savedTimestamp =
            AppPreferences(activity).getAchievementTimestamp(achievementName)
                .let { ts ->
                    Date().apply {
                        time = ts
                    }
                }

        val todayDate = Date().apply {
            time = System.currentTimeMillis()
        }

        if (!ActivityUtils.isSameDay(savedTimestamp, todayDate)) {
            AppPreferences(activity).incrementAchievement(achievementName)
        }
    }

    /**
     * Binds with BIND_AUTO_CREATE. If the running-services check then finds MyRadarService, it
     * also calls startService with the same intent, so the service is started as well as bound and
     * does not stop merely because this client unbinds.
     */
    @JvmStatic
    fun bindRadarService(context: Context, serviceConnection: ServiceConnection) {
        val serviceIntent = Intent(context, MyRadarService::class.java)
        context.bindService(
            serviceIntent,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        if (isServiceRunning(context, MyRadarService::class.java)) {
            context.startService(serviceIntent)
        }
    }

    /**
     * Does the same binding as bindRadarService, but passes the startService call to
     * activity.launchWhenResumed instead of making it immediately.
     */
    @JvmStatic
    fun bindRadarServiceFromFragment(
        activity: FragmentActivity,
        serviceConnection: ServiceConnection
    ) {
        val serviceIntent = Intent(activity, MyRadarService::class.java)
        activity.bindService(
            serviceIntent,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        if (isServiceRunning(activity, MyRadarService::class.java)) {
            activity.launchWhenResumed {
                activity.startService(serviceIntent)
            }
        }
    }

    /**
     * Reads radar.x as latitude and radar.y as longitude, then takes atan2 of the latitude
     * difference over the longitude difference. This gives a flat angle measured counterclockwise
     * from the direction of increasing longitude. Example: a radar one degree north at the same
     * longitude gives atan2(1, 0) = 90. atan2 yields -180..180 and % 360 keeps the sign, so points
     * to the south give negative values.
     */
    @JvmStatic
    fun bearingToRadar(
        radar: RadarPoiEntity,
        currentLatitude: Double,
        currentLongitude: Double,
    ): Double {
        // The !! throws NullPointerException when the entity has no coordinates.
        val adaStartLatitude = radar.x!!
        val adaStartLongitude = radar.y!!

        val deltaLongitude = adaStartLongitude - currentLongitude

        val x = deltaLongitude
        val y = adaStartLatitude - currentLatitude

        val angle = atan2(y, x)

        val degrees = Math.toDegrees(angle)

        return degrees % 360
    }

    /**
     * Applies the haversine formula on a 6371 km radius and scales the result to metres. It
     * returns sqrt(distance² + 1), so a zero distance yields 1.0 and large distances change by a
     * negligible amount. It throws if radar.x or radar.y is null.
     */
    @JvmStatic
    fun distanceToRadar(
        radar: RadarPoiEntity,
        currentLatitude: Double,
        currentLongitude: Double,
    ): Double {

        val lat1 = radar.x!!
        val lon1 = radar.y!!
        val lat2 = currentLongitude
        val lon2 = currentLatitude

        val R = 6371
        val latDistance = Math.toRadians(lat2 - lon1)
        val lonDistance = Math.toRadians(lon2 - lat1)

        val a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) + Math.cos(
            Math.toRadians(lon1)
        ) *
                Math.cos(Math.toRadians(lat2)) * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2)

        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

        // R is an Int but c is a Double, so the product is a Double in metres.
        val distance =
            R * c * 1000
        return Math.sqrt(
            distance.toDouble().pow(2.0) + 1.0
        )
    }

    /**
     * Uses Android's Location.distanceTo, which returns metres. A distance exactly equal to the
     * limit counts as within.
     */
    fun isWithinDistance(
        latitude: Double,
        longitude: Double,
        targetLatitude: Double,
        targetLongitude: Double,
        distance: Float,
    ): Boolean {
        val start = Location("").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
        val target = Location("").apply {
            this.latitude = targetLatitude
            this.longitude = targetLongitude
        }
        val distToTarget = start.distanceTo(target)
        return distToTarget <= distance
    }

    /**
     * A null context returns "???" rather than a number. Location.speed is in m/s. "Mile" selects
     * mph, and any other stored unit selects km/h.
     */
    @JvmStatic
    fun formatSpeed(loc: Location, context: Context?): String {
        context ?: return "???"
        val unit = AppPreferences(context).getDistanceUnit(context)
        return if (unit == "Mile") {
            formatMph(loc.speed)
        } else {
            formatKmh(loc.speed)
        }
    }
    /**
     * Returns the numeric speed: m/s times 2.2369 gives mph, and km/h is mph times 1.6. Example:
     * 10 m/s gives 22.369 mph or 35.79 km/h. A null context returns 0.0.
     */
    fun speedForUnit(loc: Location, context: Context?): Double {
        context ?: return 0.0
        val mph = loc.speed * 2.2369
        val unit = AppPreferences(context).getDistanceUnit(context)
        return if (unit == "Mile") {
            mph
        } else {
            mph * 1.6
        }
    }

    /**
     * Truncates rather than rounds, so 10 m/s gives 22.369, shown as "22". A null speed gives "0".
     */
    fun formatMph(speedMps: Float?): String {
        return if (speedMps != null) {
            val mph = speedMps * 2.2369
            mph.toInt().toString()
        } else {
            "0"
        }
    }

    /**
     * Uses the same 1.6 multiplier as speedForUnit and truncates, so 10 m/s gives 35.79, shown as
     * "35".
     */
    fun formatKmh(speedMps: Float?): String {
        return if (speedMps != null) {
            val kmh = speedMps * 2.2369 * 1.6
            kmh.toInt().toString()
        } else {
            "0"
        }
    }

    /**
     * Compares formatted day strings, so a match means the same calendar day in the device's
     * default time zone. An empty stored value is never treated as today.
     */
    fun isSavedDateToday(context: Context): Boolean {
        val todayDate = getTodayString()
        val savedDate = AppPreferences(context).radarDetectedDate
        return savedDate.isNotEmpty() && savedDate == todayDate
    }

    /**
     * The zero-padded day.month.year format must match however radarDetectedDate is stored, or
     * isSavedDateToday never sees equal strings.
     */
    fun getTodayString(): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    /**
     * Scans ActivityManager.getRunningServices in order, matching on the fully qualified class
     * name. It returns false if no entry matches.
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Passes the same value to AdjustTracker, with two string resource ids for milestone events,
     * and to AnalyticsLogger as an ad impression. A null value is forwarded unchanged to both.
     */
    fun trackSpeedEvents(activity: Activity, data: Double?) {
        AdjustTracker.trackAdRevenueMilestones(
            activity,
            data,
            R.string.adjust_event_cpm_over_5,
            R.string.adjust_event_cpm_over_100
        )
        AnalyticsLogger.logAdImpression(
            activity,
            data,
        )
    }

}
