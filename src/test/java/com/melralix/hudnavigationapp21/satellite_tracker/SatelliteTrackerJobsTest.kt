/*
 * Exercises the satellite tracker activity and its navigation destinations in Robolectric. The
 * backend's replacement server runs on SatelliteApi.PORT, both location permissions are granted
 * and GPS is enabled. Most tests start from openWithChosenSatellite, which saves HST as the
 * choice, sets a last known fix at place, adds compass sensors and waits until the view model
 * holds both the satellite and the fix. Screens are reached by clicking home layouts and
 * identified by the nav controller's current destination, while waitFor runs the main looper in 10
 * ms steps as network and background work finish. Expected look angles come from predict4java fed
 * the element lines in the server's data file, and bearings are compared with degreesApart so that
 * they wrap across north.
 */
package com.melralix.hudnavigationapp21.satellite_tracker

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.SearchView
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.satellite.ui.SatelliteViewModel
import com.github.amsacode.predict4java.GroundStationPosition
import com.github.amsacode.predict4java.SatPos
import com.github.amsacode.predict4java.SatelliteFactory
import com.github.amsacode.predict4java.TLE
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.gson.JsonParser
import com.melralix.hudnavigationapp21.googlemaps.activities.GoogleMapsActivity
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import com.melralix.hudnavigationapp21.satellite_tracker.utilities.STSharedPrefUtils
import dialogs.CalibrationDialog
import localserver.LocalServer
import localserver.SatelliteApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date
import com.melralix.hudnavigationapp21.googlemaps.R as MapsR

/** The satellite tracker's screens as its entry activity opens them, with the backend's replacement running. */
@RunWith(RobolectricTestRunner::class)
class SatelliteTrackerJobsTest {
    private lateinit var server: LocalServer
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * These getters look the services up on each use rather than holding them.
     */
    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val locationManager get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    /**
     * Serves as the GPS fix, as the ground station in lookAnglesNow and as the expected position
     * of the station marker and the map camera.
     */
    private val place = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; altitude = 35.0 }

    @Before
    fun setUp() {
        // A fresh server runs for each test and is stopped in tearDown.
        server = LocalServer(SatelliteApi.PORT).also { SatelliteApi.install(it) }.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listSearchAndTapSavesTheChoiceAndFetchesItsElements() {
        // No satellite is saved yet, so the activity lands on the list destination.
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        waitFor("the list") { activity.destination() == R.id.st_nav_satellite_list }
        // Passing false filters without submitting, and the query narrows the list to one
        // satellite.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("noaa", false)
        waitFor("the search") { activity.findViewById<RecyclerView>(R.id.recyclerViewSatellite).adapter!!.itemCount == 1 }
        activity.pick(0)

        // The choice is saved as soon as it is picked, before its elements arrive.
        assertEquals("33591", STSharedPrefUtils.getSatelliteSummary()!!.noradCatId)
        // The elements are fetched in the background, and the label shows the satellite's name
        // once they are in.
        waitFor("the elements") { activity.findViewById<TextView>(R.id.selected_satellite_textview).text == "NOAA 19" }
        assertEquals(33591, activity.viewModel().getSatellite()!!.data.catnum)
        // A pick made from the list the activity opened on goes back home; compare
        // toolbarChooserKeepsTheListOpenAfterAPick.
        assertEquals(R.id.st_nav_home, activity.destination())
    }

    @Test
    fun trackerShowsLookAnglesEachSecondAndTurnsWithTheCompass() {
        val activity = openWithChosenSatellite()
        activity.findViewById<View>(R.id.satellite_tracker_layout).performClick()
        waitFor("the tracker") { activity.destination() == R.id.st_nav_satellite_tracker }
        val azimuth = activity.findViewById<TextView>(R.id.azimuth_textview)
        waitFor("the look angles") { azimuth.text.isNotEmpty() }
        // Computed after the text appears, so both use nearly the same clock time, within one
        // degree.
        val expected = lookAnglesNow()
        assertEquals(0.0, degreesApart(Math.toDegrees(expected.azimuth), azimuth.text.toString().toDouble()), 1.0)
        assertEquals(Math.toDegrees(expected.elevation), activity.findViewById<TextView>(R.id.elevation_textview).text.toString().toDouble(), 1.0)
        // The altitude text carries a label, so the first number in it is taken.
        val altitude = Regex("[0-9.]+").find(activity.findViewById<TextView>(R.id.map_data_alt).text)!!.value.toDouble()
        assertEquals(expected.altitude, altitude, 1.0)
        assertEquals("Period: 94 min", activity.findViewById<TextView>(R.id.map_data_period).text.toString())

        val first = azimuth.text.toString()
        // Each pass moves the main looper's clock one second and runs what is due, until the
        // per-second update changes the azimuth text.
        waitFor("the next second") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); azimuth.text.toString() != first }

        // Top of the device to the west: the dial's north turns to the right, the needle's tip (drawn
        // pointing down) to the satellite's bearing seen from the device's top.
        feedCompassWest()
        // screenAngle wraps the dial's end angle into 0..360, so a turn to -270 reads as 90 and
        // passes as well.
        assertEquals(90f, screenAngle(endAngle(activity.findViewById<View>(R.id.compass_bg_imageview).animation)), 1f)
        val subPoint = activity.viewModel().geoPos.value!!.let { pos -> Location("").apply { latitude = pos.lat; longitude = pos.lon } }
        // The bearing from place to the point below the satellite, in degrees east of true north.
        val bearing = place.bearingTo(subPoint)
        val needle = endAngle(activity.findViewById<View>(R.id.compass_needle_imageview).animation)
        // The device heading is 270 and the needle is drawn pointing down, so needle plus 180 must
        // equal bearing minus 270, modulo 360. For example, a bearing of 30 gives 120, so the
        // needle's animation ends at -60 or 300.
        assertEquals(0.0, degreesApart((bearing - 270f).toDouble(), (needle + 180f).toDouble()), 1.0)
        // The degree label shows the raw bearing wrapped into 0..360 with no decimals, so a
        // bearing of -30 reads "330".
        assertEquals(String.format("%.0f", screenAngle(bearing)), activity.findViewById<TextView>(R.id.degree_textview).text.toString())
    }

    @Test
    fun mapViewShowsSatelliteTrailAndStationAndZooms() {
        val activity = openWithChosenSatellite()
        activity.findViewById<View>(R.id.satellite_map_view_layout).performClick()
        waitFor("the map view") { activity.destination() == R.id.st_nav_satellite_map_view }
        val map = activity.findViewById<org.osmdroid.views.MapView>(R.id.map_view)
        // The checks below rely on this overlay order: the station marker at index 0, the
        // satellite marker first in the folder at index 1, and a non-empty folder at index 2.
        waitFor("the satellite marker") { (map.overlays[1] as FolderOverlay).items.isNotEmpty() }
        val satellite = (map.overlays[1] as FolderOverlay).items[0] as Marker
        assertEquals(activity.viewModel().geoPos.value!!.lat, satellite.position.latitude, 1e-6)
        assertEquals(activity.viewModel().geoPos.value!!.lon, satellite.position.longitude, 1e-6)
        assertEquals(place.latitude, (map.overlays[0] as Marker).position.latitude, 1e-6)
        assertTrue((map.overlays[2] as FolderOverlay).items.isNotEmpty())

        activity.findViewById<View>(R.id.menu_layout).performClick()
        val zoom = map.zoomLevelDouble
        // The zoom is animated, so a second of looper time passes before the new level is read.
        activity.findViewById<View>(R.id.zoomIn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(map.zoomLevelDouble > zoom)
        activity.findViewById<View>(R.id.see_satellite_details_layout).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.satellite_details_Layout).visibility)
        // The QTH label must be a six-character Maidenhead locator: two letters A to R, two
        // digits, then two letters a to x.
        assertTrue(activity.findViewById<TextView>(R.id.map_data_qth).text.matches(Regex("QTH: [A-R]{2}[0-9]{2}[a-x]{2}")))
    }

    @Test
    fun arViewShowsTheCameraPreviewUnderTheLookAngles() {
        // Granted before the activity opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = openWithChosenSatellite()
        activity.findViewById<View>(R.id.satellite_ar_view_layout).performClick()
        waitFor("the AR view") { activity.destination() == R.id.st_nav_satellite_ar_view }
        val camera = ProcessCameraProvider.getInstance(activity).get()
        // Waits until a use case is bound. It then checks that the binding uses the current nav
        // fragment's lifecycle, the back camera and a single Preview feeding the screen's
        // PreviewView.
        waitFor("the camera") { camera.boundUseCases.isNotEmpty() }
        assertEquals(activity.currentFragment(), camera.lifecycleOwner)
        assertEquals(CameraSelector.DEFAULT_BACK_CAMERA, camera.cameraSelector)
        val preview = camera.boundUseCases.single() as Preview
        assertEquals(activity.findViewById<PreviewView>(R.id.previewView).surfaceProvider, preview.surfaceProvider)

        val azimuth = activity.findViewById<TextView>(R.id.azimuth_textview)
        waitFor("the look angles") { azimuth.text.isNotEmpty() }
        assertEquals(0.0, degreesApart(Math.toDegrees(lookAnglesNow().azimuth), azimuth.text.toString().toDouble()), 1.0)
        // In this view the menu layout shows the details panel directly.
        activity.findViewById<View>(R.id.menu_layout).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.satellite_details_Layout).visibility)
    }

    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun homeFindsMyLocationWithItsAddressAndCalibrates() {
        STSharedPrefUtils.saveSelectedSatellite(STSatelliteSummary("HST", "1990-037B", "20580"))
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        waitFor("the home screen") { activity.destination() == R.id.st_nav_home }

        // No fix exists yet, so the layout opens the no-location dialog; once it is dismissed, the
        // simulated fix goes through the geocoder into the location line.
        activity.findViewById<View>(R.id.no_location_layout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("We couldn't find your location", dialog.findViewById<TextView>(R.id.title_textview).text)
        dialog.findViewById<View>(R.id.button_ok).performClick()
        locationManager.simulateLocation(place)
        val location = activity.findViewById<TextView>(R.id.location_textview)
        waitFor("the address") { location.text.isNotEmpty() }
        assertEquals("Your location: 1 Rue de Rivoli, Paris", location.text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_location_layout).visibility)

        // Uses touch, not performClick (see touch).
        activity.findViewById<View>(R.id.calibrate_layout).touch()
        val calibration = ShadowDialog.getLatestDialog()
        assertTrue(calibration is CalibrationDialog && calibration.isShowing)
        calibration.findViewById<View>(R.id.ok_button).performClick()
        assertFalse(calibration.isShowing)
    }

    @Test
    fun liveSatelliteViewCentresTheMapOnMyLocation() {
        val home = openWithChosenSatellite()
        home.findViewById<View>(R.id.live_satellite_view_layout).performClick()
        // The start is only recorded, so the maps activity is built by hand from that intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(GoogleMapsActivity::class.java.name, intent.component!!.className)

        val maps = Robolectric.buildActivity(GoogleMapsActivity::class.java, intent).setup().get()
        var map: GoogleMap? = null
        maps.findViewById<MapView>(MapsR.id.mapView).getMapAsync { map = it }
        // Three seconds of looper time let the getMapAsync callback and the camera move run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val camera = map!!.cameraPosition
        assertEquals(place.latitude, camera.target.latitude, 1e-9)
        assertEquals(place.longitude, camera.target.longitude, 1e-9)
        assertEquals(4f, camera.zoom, 0f)
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map!!.mapType)
        assertTrue(map!!.markers.isEmpty())
        assertEquals("Live Satellite View", maps.supportActionBar!!.title.toString())
    }

    @Test
    fun screensNeedAChosenSatelliteThenALocation() {
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        waitFor("the list") { activity.destination() == R.id.st_nav_satellite_list }
        // Back from the list returns to home even with no satellite chosen.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.st_nav_home, activity.destination())
        // With no satellite chosen, the tracker opens a dialog instead, and its OK button
        // navigates to the list.
        activity.findViewById<View>(R.id.satellite_tracker_layout).performClick()
        val noSatellite = ShadowDialog.getLatestDialog()
        assertEquals("Satellite not selected", noSatellite.findViewById<TextView>(R.id.title_textview).text)
        noSatellite.findViewById<View>(R.id.button_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.st_nav_satellite_list, activity.destination())

        // No fix is set in this test, so after the pick and the return home the map view is
        // refused with the location dialog.
        activity.pick(1)
        waitFor("the elements") { activity.viewModel().getSatellite() != null }
        assertEquals(R.id.st_nav_home, activity.destination())
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.satellite_map_view_layout).performClick()
        val noLocation = ShadowDialog.getLatestDialog()
        assertEquals("We couldn't find your location", noLocation.findViewById<TextView>(R.id.title_textview).text)
        assertEquals(R.id.st_nav_home, activity.destination())
    }

    @Test
    fun toolbarChooserKeepsTheListOpenAfterAPick() {
        val activity = openWithChosenSatellite()
        // From home, the toolbar chooser opens the list and hides itself there.
        activity.findViewById<View>(R.id.choose_satellite_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.st_nav_satellite_list, activity.destination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.choose_satellite_layout).visibility)
        activity.pick(0)
        // Item 0 of the unfiltered list is picked, and the screen stays on the list.
        waitFor("the elements") { activity.findViewById<TextView>(R.id.selected_satellite_textview).text == "ISS (ZARYA)" }
        assertEquals(R.id.st_nav_satellite_list, activity.destination())
    }

    @Test
    fun unknownOrUnreachableElementsLeaveTheSelection() {
        val activity = openWithChosenSatellite()
        val viewModel = activity.viewModel()
        // There are no elements for this catalog number, so the loop idles about a second with no
        // condition; afterwards the earlier HST satellite must still be held.
        viewModel.setSelectedSatellite(STSatelliteSummary("NONE", "2000-000A", "99999"))
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(20580, viewModel.getSatellite()!!.data.catnum)

        // With the server down, the fetch fails, a toast reports it and the earlier satellite
        // stays.
        server.stop()
        viewModel.setSelectedSatellite(STSatelliteSummary("TERRA", "1999-068A", "25994"))
        waitFor("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("An error occurred while getting data", ShadowToast.getTextOfLatestToast())
        assertEquals(20580, viewModel.getSatellite()!!.data.catnum)
    }

    /** The satellite tracker as the menu opens it, with HST chosen before, a GPS fix at [place] and a compass. */
    private fun openWithChosenSatellite(): SatelliteTrackerActivity {
        STSharedPrefUtils.saveSelectedSatellite(STSatelliteSummary("HST", "1990-037B", "20580"))
        // A last known fix lets the view model get a location without simulated updates.
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, place)
        // Both sensors are added before the activity is built, so the compass can register
        // listeners for them.
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(it)) }
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        waitFor("the satellite and the fix") { activity.viewModel().getSatellite() != null && activity.viewModel().getLocation() != null }
        assertEquals(R.id.st_nav_home, activity.destination())
        return activity
    }

    /** Device flat, magnetic north to its right: its top points west. */
    private fun feedCompassWest() {
        // Several readings of each sensor are sent: gravity along +z means the device lies face
        // up, and the field's +x part puts magnetic north to its right.
        repeat(6) {
            mapOf(Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.81f), Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf(30f, 0f, -40f)).forEach { (type, values) ->
                shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(sensorManager.getDefaultSensor(type)!!).setValues(values).build()
                )
            }
        }
        // Runs the rotation work that the readings post to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** HST seen from [place] now, straight from its element set. */
    private fun lookAnglesNow(): SatPos {
        // Reads the record straight from the raw JSON by its field names, not through the app's
        // model classes.
        val record = JsonParser.parseString(LocalServer.dataFile("satellites.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it["NORAD_CAT_ID"].asInt == 20580 }
        val tle = TLE(arrayOf("HST", record["TLE_LINE1"].asString, record["TLE_LINE2"].asString))
        // Date() is now, so the result is compared with what the screen shows moments later.
        return SatelliteFactory.createSatellite(tle).getPosition(GroundStationPosition(place.latitude, place.longitude, place.altitude), Date())
    }

    /**
     * Wraps any angle into 0..360: -30 gives 330 and 450 gives 90.
     */
    private fun screenAngle(degrees: Float) = (degrees % 360f + 360f) % 360f

    /** How far apart two bearings are, across north too (359.8 and 0.2 are 0.4 apart). */
    private fun degreesApart(a: Double, b: Double) = Math.abs(((a - b) % 360 + 540) % 360 - 180)

    /**
     * Reads RotateAnimation's private target angle by reflection. A missing or null animation
     * makes getFloat throw, and so does an animation of another type.
     */
    private fun endAngle(animation: Animation?): Float =
        RotateAnimation::class.java.getDeclaredField("mToDegrees").apply { isAccessible = true }.getFloat(animation)

    /** A tap as a finger makes it (the scale-click listeners act on the release, not on performClick). */
    private fun View.touch() {
        // A second of looper time before and after the touch lets pending work, and what the
        // release posts or animates, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun SatelliteTrackerActivity.pick(position: Int) {
        val list = findViewById<RecyclerView>(R.id.recyclerViewSatellite)
        // Waits until the adapter holds more than position items.
        waitFor("the satellites") { (list.adapter?.itemCount ?: 0) > position }
        // The list is measured and laid out by hand so that view holders exist;
        // findViewHolderForAdapterPosition is null for rows that are not laid out.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rootLayout).performClick()
    }

    /**
     * ViewModelProvider on the same activity returns the same instance on each call, so repeated
     * calls see one view model.
     */
    private fun SatelliteTrackerActivity.viewModel() = ViewModelProvider(this)[SatelliteViewModel::class.java]

    private fun SatelliteTrackerActivity.currentFragment() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_satellite_tracker)?.childFragmentManager?.primaryNavigationFragment

    private fun SatelliteTrackerActivity.destination() =
        Navigation.findNavController(this, R.id.nav_host_fragment_content_satellite_tracker).currentDestination?.id

    private fun waitFor(what: String, condition: () -> Boolean) {
        // 600 passes of about 10 ms each, plus idle time, before the failure names what was
        // awaited.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }
}
