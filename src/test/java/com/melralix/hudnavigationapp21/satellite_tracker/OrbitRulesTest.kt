/*
 * Checks the tracker's orbit model for catalog number 25544, taken from LocalServer's
 * satellites.json. SatelliteDataParser parses the element set, and its results are compared with
 * positions that predict4java computes straight from the same lines. All tests share the parsed
 * satellite and one fixed instant, so the results do not depend on the clock.
 */
package com.melralix.hudnavigationapp21.satellite_tracker

import com.github.amsacode.predict4java.GroundStationPosition
import com.github.amsacode.predict4java.SatelliteFactory
import com.github.amsacode.predict4java.TLE
import com.google.gson.Gson
import com.melralix.hudnavigationapp21.satellite_tracker.models.STGeoPos
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteString
import kotlinx.coroutines.Dispatchers
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import parser.SatelliteDataParser
import java.util.Date

/** The orbit rules the tracker screens rest on, for the ISS element set of the backend's data. */
class OrbitRulesTest {
    /**
     * first throws if the data file has no record with this catalog number.
     */
    private val record = Gson().fromJson(LocalServer.dataFile("satellites.json").readText(), Array<STSatelliteString>::class.java)
        .first { it.noradCatId == 25544 }
    /**
     * parse gives null for elements it cannot read (see the last test); !! turns that into a
     * failure when the class is built.
     */
    private val satellite = SatelliteDataParser(Dispatchers.IO).parse(record)!!.satellite
    private val time = Date(1796904000000L) // 2026-12-10 12:00 UTC, four days after the epoch

    @Test
    fun lookAnglesFromAPlaceMatchTheElementSet() {
        // This is the reference: predict4java is given the record's name and two lines, with the
        // ground station at the same place and height as the tracker's STGeoPos below.
        val reference = SatelliteFactory.createSatellite(TLE(arrayOf(record.objectName, record.tleLine1, record.tleLine2)))
            .getPosition(GroundStationPosition(48.85, 2.35, 35.0), time)
        val position = satellite.getPosition(STGeoPos(48.85, 2.35, 35.0), time.time)
        // Angles come back in radians and are compared in degrees, within a hundredth of a degree.
        assertEquals(Math.toDegrees(reference.azimuth), Math.toDegrees(position.azimuth), 0.01)
        assertEquals(Math.toDegrees(reference.elevation), Math.toDegrees(position.elevation), 0.01)
        assertEquals(reference.range, position.distance, 0.5)
        assertEquals(reference.latitude, position.latitude, 1e-4)
        assertEquals(reference.longitude, position.longitude, 1e-4)
        // Period and orbital velocity are checked against fixed values, not against the reference.
        assertEquals(92.9, satellite.data.orbitalPeriod, 0.1)
        assertEquals(7.66, position.orbitalVelocity, 0.05)
    }

    @Test
    fun fromBelowTheSatelliteItIsOverhead() {
        val below = satellite.getPosition(STGeoPos(0.0, 0.0), time.time)
        // A position's latitude and longitude are in radians, and STGeoPos takes degrees, so they
        // are converted. This place is the point straight below the satellite.
        val place = STGeoPos(Math.toDegrees(below.latitude), Math.toDegrees(below.longitude))
        val overhead = satellite.getPosition(place, time.time)
        assertEquals(90.0, Math.toDegrees(overhead.elevation), 0.5)
        // Straight overhead, the slant distance equals the altitude to within 1.
        assertEquals(overhead.altitude, overhead.distance, 1.0)
    }

    @Test
    fun unreadableElementsGiveNoSatellite() {
        // A broken second line makes parse return null rather than throw.
        assertNull(SatelliteDataParser(Dispatchers.IO).parse(record.copy(tleLine2 = "2 25544 not an element set")))
    }
}
