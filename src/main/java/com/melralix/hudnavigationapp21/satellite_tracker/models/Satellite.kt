/*
 * Wraps one satellite's stored elements for position queries. It rebuilds a two-line element set
 * from STOrbitalData and hands it to predict4java once, at construction. Each getPosition call
 * then propagates to the given time and ground station, and copies the result into STSatPos with a
 * speed derived from the mean motion and an eclipse flag read through reflection.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.models

import com.github.amsacode.predict4java.GroundStationPosition
import com.github.amsacode.predict4java.SatPos
import com.github.amsacode.predict4java.SatelliteFactory
import com.github.amsacode.predict4java.TLE
import java.util.Date
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cbrt
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * A satellite with its elements, propagated by predict4java's SGP4/SDP4 (fed a two-line set written
 * from [data]).
 */
class Satellite(val data: STOrbitalData) {

    /**
     * Built once from the synthesized lines, so any change to the line formats below changes what
     * the library parses.
     */
    private val propagator = SatelliteFactory.createSatellite(TLE(arrayOf(data.name, line1(), line2())))

    /** Where the satellite is at [timeMs], and how it is seen from [pos] (altitude in metres). */
    fun getPosition(pos: STGeoPos, timeMs: Long): STSatPos {
        // Serializes propagation calls on the one shared propagator object.
        val satPos = synchronized(propagator) {
            propagator.getPosition(GroundStationPosition(pos.lat, pos.lon, pos.alt), Date(timeMs))
        }
        // Vis-viva, with the semi-major axis from the mean motion
        val meanMotion = data.meanmo * 2 * PI / 86400.0
        val semiMajorAxis = cbrt(EARTH_MU / (meanMotion * meanMotion))
        val radius = EARTH_RADIUS_KM + satPos.altitude
        // Vis-viva: v = sqrt(mu(2/r − 1/a)), with r the Earth radius plus the altitude the library
        // returns.
        val velocity = sqrt(EARTH_MU * (2 / radius - 1 / semiMajorAxis))
        return STSatPos(
            satPos.latitude, satPos.longitude, satPos.azimuth, satPos.elevation, satPos.phase,
            satPos.range, satPos.altitude, velocity, IS_ECLIPSED.invoke(satPos) as Boolean
        )
    }

    private fun line1(): String {
        // The epoch is YYDDD.DDDDDDDD, so 24123.5 gives year 24 and day 123.5.
        val year = (data.epoch / 1000).toInt()
        return String.format(
            Locale.US, "1 %05dU %-8s %02d%012.8f %10.8f %s %s 0 %4d0",
            data.catnum, "", year, data.epoch - year * 1000, 0.0, exponentField(0.0), exponentField(data.bstar), 0
        )
    }

    /**
     * Eccentricity is written with an implied decimal point, so 0.0001234 becomes 0001234.
     */
    private fun line2(): String = String.format(
        Locale.US, "2 %05d %8.4f %8.4f %07d %8.4f %8.4f %11.8f%5d0",
        data.catnum, data.incl, data.raan, (data.eccn * 1e7).roundToInt(), data.argper, data.meanan, data.meanmo, 0
    )

    /** A TLE's " 12345-3" form: 0.12345e-3. */
    private fun exponentField(value: Double): String {
        if (value == 0.0) return " 00000-0"
        // For 0.00012345, floor(log10) is -4 and the exponent is 3, so the mantissa is 12345 and
        // the field is " 12345-3".
        val exponent = (-floor(log10(abs(value))).toInt() - 1).coerceIn(0, 9)
        val mantissa = (abs(value) * 10.0.pow(exponent) * 1e5).roundToInt().coerceAtMost(99999)
        return String.format(Locale.US, "%s%05d-%d", if (value < 0) "-" else " ", mantissa, exponent)
    }

    companion object {
        private const val EARTH_MU = 398600.4418
        private const val EARTH_RADIUS_KM = 6378.137
        /**
         * isEclipsed is not public, so it is made accessible and called by reflection, and its
         * result is cast to Boolean.
         */
        private val IS_ECLIPSED = SatPos::class.java.getDeclaredMethod("isEclipsed").apply { isAccessible = true }
    }
}
