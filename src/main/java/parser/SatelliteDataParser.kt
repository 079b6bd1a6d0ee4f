/*
 * Parses one backend element record into STOrbitalData. It passes the record's name and two
 * element lines to predict4java's TLE and copies the parsed fields across. parse runs
 * synchronously on the caller's thread.
 */
package parser

import com.github.amsacode.predict4java.TLE
import com.melralix.hudnavigationapp21.satellite_tracker.models.STOrbitalData
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteString
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Turns a backend element record into orbital elements (the two-line set read by predict4java).
 */
class SatelliteDataParser(private val dispatcher: CoroutineDispatcher) {

    /** Null when the record's lines can't be read. */
    fun parse(satelliteData: STSatelliteString): STOrbitalData? {
        val tle = try {
            TLE(arrayOf(satelliteData.objectName, satelliteData.tleLine1, satelliteData.tleLine2))
        } catch (e: RuntimeException) {
            // A record that predict4java rejects with a RuntimeException yields null instead of
            // failing the caller.
            return null
        }
        // orbitalPeriod is in minutes per orbit: 1440 minutes a day divided by the mean motion in
        // revolutions per day. For example, 15.5 gives about 92.9 minutes, while a mean motion of
        // 0 gives Infinity.
        return STOrbitalData(
            name = tle.name,
            epoch = tle.epoch,
            meanmo = tle.meanmo,
            eccn = tle.eccn,
            incl = tle.incl,
            raan = tle.raan,
            argper = tle.argper,
            meanan = tle.meanan,
            catnum = tle.catnum,
            bstar = tle.bstar,
            xincl = tle.xincl,
            xnodeo = tle.xnodeo,
            omegao = tle.omegao,
            xmo = tle.xmo,
            xno = tle.xno,
            orbitalPeriod = 1440.0 / tle.meanmo,
            isDeepSpace = tle.isDeepspace
        )
    }
}
