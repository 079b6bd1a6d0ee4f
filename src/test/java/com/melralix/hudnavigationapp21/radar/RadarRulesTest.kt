/*
 * Checks the rules behind the radar screens at the level of single calls. These cover
 * MyRadarService's bearing filter, search and search mode, type switches, alarm distance and
 * extraction retries. They also cover AppUtils distance and unit formatting, RadarAdapter's
 * distance text and the Qibla bearing. Each test gets location permission and a fresh service from
 * runRadarService. Searches run on their own thread and report through the service's points
 * listener.
 */
package com.melralix.hudnavigationapp21.radar

import android.location.Location
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import android.widget.TextView
import app.stats.AppPreferences
import app.stats.AppUtils
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.adapters.RadarAdapter
import com.melralix.hudnavigationapp21.compass.activities.CompassActivity
import com.melralix.hudnavigationapp21.database.RadarPoiEntity
import com.melralix.hudnavigationapp21.services.MyRadarService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the radar jobs rest on: which radars count, how far, which mode, which unit. */
@RunWith(RobolectricTestRunner::class)
class RadarRulesTest {
    /**
     * A fresh instance for each test, set in setUp.
     */
    private lateinit var service: MyRadarService

    @Before
    fun setUp() {
        grantLocation()
        service = runRadarService()
    }

    /**
     * y holds the latitude and x the longitude; every test radar has a limit of 50.
     */
    private fun poi(latitude: Double, longitude: Double, type: Int = 1) =
        RadarPoiEntity().apply { y = latitude; x = longitude; this.type = type; speed = 50 }

    /** The service's search on its worker thread (the database refuses the main thread). */
    private fun search(location: Location): Pair<List<RadarPoiEntity>, Boolean> {
        var result: Pair<List<RadarPoiEntity>, Boolean>? = null
        // The listener receives the found list and the search-mode flag; the last call wins.
        service.setPointsListener { list, searchMode -> result = list to searchMode }
        service.prepareDatabase()
        // The service takes longitude before latitude. join makes sure the listener has run before
        // result is read; the !! fails if it never did.
        Thread { service.updateNearbyPois(location.longitude, location.latitude, location) }.apply { start(); join() }
        return result!!
    }

    @Test
    fun bearingWindowKeepsRadarsWithin45DegreesAcrossNorth() {
        val heading = fix(48.0, 11.0, 350f, 10f)
        val ahead = poi(48.01, 11.002)      // bearing about 11°, 21° off the heading across north
        val behind = poi(47.99, 10.998)     // bearing about -169°
        val aside = poi(48.002, 10.99)      // bearing about -79°, 69° off

        // A heading of 350° is compared across north: 11° is 21° away and kept, while -79° (281°)
        // is 69° away and dropped.
        val kept = service.filterPoisByBearing(heading, listOf(aside, behind, ahead), 45)

        assertEquals(listOf(ahead), kept)
    }

    @Test
    fun distanceToRadarIsTheDistanceOverTheGround() {
        val radar = poi(48.005, 11.004)
        // The expected value is Android's own great-circle distance for the same points, and a 2 m
        // tolerance is allowed.
        val expected = FloatArray(1).also { Location.distanceBetween(48.0, 11.0, 48.005, 11.004, it) }[0]

        // The service passes longitude first, latitude second.
        assertEquals(expected.toDouble(), AppUtils.distanceToRadar(radar, 11.0, 48.0), 2.0)
    }

    @Test
    fun searchModeListsAllRadarsAroundUntilOneWasFoundAhead() {
        val westOfTown = fix(48.2, 11.22, 0f, 10f) // the town's radar is 1.5 km west, not ahead

        val (list, searchMode) = search(westOfTown)
        // No radar lies ahead and none has been found before, so search mode lists all seven
        // radars around, starting with the town's radar at latitude 48.2.
        assertTrue(searchMode)
        assertEquals(7, list.size)
        assertEquals(48.2, list.first().y, 0.0)

        AppPreferences(app).setAtLeastOneRadarFound()
        // Once a radar has been found, the same place yields no list and no search mode.
        assertEquals(emptyList<RadarPoiEntity>() to false, search(westOfTown))
    }

    @Test
    fun cameraTypesSwitchedOffAreLeftOut() {
        AppPreferences(app).setRadarTypeEnabled(1, false)

        val (list, _) = search(fix(48.0, 11.0, 0f, 20f))

        // With type 1 switched off, only the type 2 camera remains.
        assertEquals(listOf(2), list.map { it.type }) // only the mobile camera up the road
    }

    @Test
    fun noAlarmOverTheLimitBeyondTwoKilometres() {
        service.setAlertSoundResId(R.raw.radar_alarm)
        // At 60 m/s, well over the 50 limit, the next radar is 2779 m away. That is beyond 2 km,
        // so there is no nearest radar and no alarm player.
        val (list, _) = search(fix(48.02, 11.03, 0f, 60f)) // 134 mph, next radar 2.8 km ahead

        assertEquals(2779, list.first().distance)
        assertNull(service.nearestPoi)
        assertNull(service.alertPlayer)
    }

    @Test
    fun failingExtractionIsRetriedOnlyAFewTimes() {
        val folder = app.getDatabasePath("radar_app_database").parentFile!!
        folder.deleteRecursively()
        // A plain file now stands where the database folder should be, so extraction can only
        // fail.
        folder.writeText("not a folder")

        service.prepareDatabase() // returns instead of recursing without end

        // After the failed attempts, locationUnavailable remains false.
        assertFalse(service.locationUnavailable)
    }

    @Test
    fun speedsAndDistancesFollowTheUnit() {
        val moving = fix(48.0, 11.0, 0f, 20f)
        val adapter = RadarAdapter(app)
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // 1000 m shows as 1094 yd in miles, 1000 / 0.9144 rounded; in km it shows as 1000 m.
        adapter.setData(listOf(poi(48.0, 11.0).apply { distance = 1000 }))

        AppPreferences(app).setUnit("Mile")
        adapter.onBindViewHolder(holder, 0)
        // 20 m/s is 44.7 mph, shown as 44.
        assertEquals("44", AppUtils.formatSpeed(moving, app))
        assertEquals("1094 yd", holder.itemView.findViewById<TextView>(R.id.distanceView).text.toString())

        AppPreferences(app).setUnit("Km")
        adapter.onBindViewHolder(holder, 0)
        assertEquals("71", AppUtils.formatSpeed(moving, app))
        assertEquals("1000 m", holder.itemView.findViewById<TextView>(R.id.distanceView).text.toString())
    }

    @Test
    fun lowerCaseUsSimWithNoSavedUnitMeansMiles() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")

        // A lowercase US SIM country with no saved unit is enough to select miles.
        assertEquals("Mile", AppPreferences(app).getDistanceUnit(app))
        assertEquals("44", AppUtils.formatSpeed(fix(48.0, 11.0, 0f, 20f), app))
    }

    @Test
    fun qiblaBearingFromKnownPlaces() {
        assertEquals(118.99f, CompassActivity.qiblaBearing(51.5074, -0.1278), 0.05f) // London
        assertEquals(295.15f, CompassActivity.qiblaBearing(-6.2088, 106.8456), 0.1f) // Jakarta
    }
}
