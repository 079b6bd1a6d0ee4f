package com.melralix.hudnavigationapp21.satellite_tracker

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.satellite_tracker.utilities.STSharedPrefUtils
import localserver.LocalServer
import localserver.SatelliteApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.animation.RotateAnimation
import com.github.amsacode.predict4java.GroundStationPosition
import com.github.amsacode.predict4java.SatelliteFactory
import com.github.amsacode.predict4java.TLE
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.Date
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.app.Application
import android.widget.SearchView
import app.satellite.ui.SatelliteViewModel
import androidx.lifecycle.ViewModelProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = SatelliteTestApp::class)
class SatelliteTrackerJobsTest {
    private lateinit var server: LocalServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = LocalServer(SatelliteApi.PORT).also { SatelliteApi.install(it) }.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private val place = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; altitude = 35.0 }
    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** The satellite tracker as the menu opens it, with HST chosen before and a GPS fix at [place]. */
    private fun openWithChosenSatellite(): SatelliteTrackerActivity {
        STSharedPrefUtils.saveSelectedSatellite(STSatelliteSummary("HST", "1990-037B", "20580"))
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, place)
        }
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(it)) }
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SatelliteViewModel::class.java]
        waitFor("the satellite and the fix") { viewModel.getSatellite() != null && viewModel.getLocation() != null }
        assertEquals(R.id.st_nav_home, activity.destination())
        return activity
    }

    /** Device flat, magnetic north to its right: the top points west. */
    private fun feedCompassWest() {
        repeat(6) {
            listOf(Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.81f), Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf(30f, 0f, -40f)).forEach { (type, values) ->
                shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(sensorManager.getDefaultSensor(type)).setValues(values).build()
                )
            }
        }
    }

    private fun lookAnglesNow(): com.github.amsacode.predict4java.SatPos {
        val record = com.google.gson.JsonParser.parseString(LocalServer.dataFile("satellites.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it["NORAD_CAT_ID"].asInt == 20580 }
        val tle = TLE(arrayOf("HST", record["TLE_LINE1"].asString, record["TLE_LINE2"].asString))
        return SatelliteFactory.createSatellite(tle).getPosition(GroundStationPosition(place.latitude, place.longitude, place.altitude), Date())
    }

    private fun toDegrees(animation: android.view.animation.Animation?): Float =
        RotateAnimation::class.java.getDeclaredField("mToDegrees").apply { isAccessible = true }.getFloat(animation) 

    @Test
    fun trackerShowsLookAnglesEachSecondAndTurnsWithTheCompass() {
        val activity = openWithChosenSatellite()
        activity.findViewById<View>(R.id.satellite_tracker_layout).performClick()
        waitFor("the tracker") { activity.destination() == R.id.st_nav_satellite_tracker }
        val azimuth = activity.findViewById<TextView>(R.id.azimuth_textview)
        waitFor("the look angles") { azimuth.text.isNotEmpty() }
        val expected = lookAnglesNow()
        assertEquals(Math.toDegrees(expected.azimuth), azimuth.text.toString().toDouble(), 1.0)
        assertEquals(Math.toDegrees(expected.elevation), activity.findViewById<TextView>(R.id.elevation_textview).text.toString().toDouble(), 1.0)
        val altitude = Regex("[0-9.]+").find(activity.findViewById<TextView>(R.id.map_data_alt).text)!!.value.toDouble()
        assertEquals(expected.altitude, altitude, 1.0)
        assertEquals("Period: 94 min", activity.findViewById<TextView>(R.id.map_data_period).text.toString())

        val firstText = azimuth.text.toString()
        waitFor("the next second") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); azimuth.text.toString() != firstText }

        feedCompassWest()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(270f, toDegrees(activity.findViewById<View>(R.id.compass_bg_imageview).animation), 1f)
        val viewModel = ViewModelProvider(activity)[SatelliteViewModel::class.java]
        val subPoint = Location("").apply { latitude = viewModel.geoPos.value!!.lat; longitude = viewModel.geoPos.value!!.lon }
        val bearing = (place.bearingTo(subPoint) + 360f) % 360f
        assertEquals((270f - bearing - 180f + 720f) % 360f, (toDegrees(activity.findViewById<View>(R.id.compass_needle_imageview).animation) + 720f) % 360f, 1f)
    }

    @Test
    fun mapViewShowsSatelliteTrailAndStationAndZooms() {
        val activity = openWithChosenSatellite()
        activity.findViewById<View>(R.id.satellite_map_view_layout).performClick()
        waitFor("the map view") { activity.destination() == R.id.st_nav_satellite_map_view }
        val map = activity.findViewById<org.osmdroid.views.MapView>(R.id.map_view)
        val viewModel = ViewModelProvider(activity)[SatelliteViewModel::class.java]
        waitFor("the satellite marker") { (map.overlays[1] as org.osmdroid.views.overlay.FolderOverlay).items.isNotEmpty() }
        val marker = (map.overlays[1] as org.osmdroid.views.overlay.FolderOverlay).items[0] as org.osmdroid.views.overlay.Marker
        assertEquals(viewModel.geoPos.value!!.lat, marker.position.latitude, 1e-6)
        assertEquals(viewModel.geoPos.value!!.lon, marker.position.longitude, 1e-6)
        val station = map.overlays[0] as org.osmdroid.views.overlay.Marker
        assertEquals(place.latitude, station.position.latitude, 1e-6)
        assertTrue((map.overlays[2] as org.osmdroid.views.overlay.FolderOverlay).items.isNotEmpty())

        activity.findViewById<View>(R.id.menu_layout).performClick()
        val zoom = map.zoomLevelDouble
        activity.findViewById<View>(R.id.zoomIn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(map.zoomLevelDouble > zoom)
        activity.findViewById<View>(R.id.see_satellite_details_layout).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.satellite_details_Layout).visibility)
        assertTrue(activity.findViewById<TextView>(R.id.map_data_qth).text.length > "QTH: ".length)
    }

    @Test
    fun arViewShowsTheCameraPreviewUnderTheLookAngles() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = openWithChosenSatellite()
        activity.findViewById<View>(R.id.satellite_ar_view_layout).performClick()
        waitFor("the AR view") { activity.destination() == R.id.st_nav_satellite_ar_view }
        val camera = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(activity).get()
        waitFor("the camera") { camera.boundUseCases.isNotEmpty() }
        assertEquals(activity.currentFragment(), camera.lifecycleOwner)
        assertEquals(androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA, camera.cameraSelector)
        val preview = camera.boundUseCases.single() as androidx.camera.core.Preview
        assertEquals(activity.findViewById<androidx.camera.view.PreviewView>(R.id.previewView).surfaceProvider, preview.surfaceProvider)

        val azimuth = activity.findViewById<TextView>(R.id.azimuth_textview)
        waitFor("the look angles") { azimuth.text.isNotEmpty() }
        assertEquals(Math.toDegrees(lookAnglesNow().azimuth), azimuth.text.toString().toDouble(), 1.0)
        activity.findViewById<View>(R.id.menu_layout).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.satellite_details_Layout).visibility)
    }

    /** A tap as a finger makes it (the scale-click listeners act on the release, not on performClick). */
    private fun View.touch() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun homeFindsMyLocationWithItsAddressAndCalibrates() {
        STSharedPrefUtils.saveSelectedSatellite(STSatelliteSummary("HST", "1990-037B", "20580"))
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        waitFor("the home screen") { activity.destination() == R.id.st_nav_home }

        activity.findViewById<View>(R.id.no_location_layout).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("We couldn't find your location", dialog.findViewById<TextView>(R.id.title_textview).text)
        dialog.findViewById<View>(R.id.button_ok).performClick()
        locationManager.simulateLocation(place)
        val location = activity.findViewById<TextView>(R.id.location_textview)
        waitFor("the address") { location.text.isNotEmpty() }
        assertEquals("Your location: 1 Rue de Rivoli, Paris", location.text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_location_layout).visibility)

        activity.findViewById<View>(R.id.calibrate_layout).touch()
        val calibration = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(calibration is dialogs.CalibrationDialog && calibration.isShowing)
        calibration.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(!calibration.isShowing)
    }

    @Test
    fun liveSatelliteViewCentresTheMapOnMyLocation() {
        val home = openWithChosenSatellite()
        home.findViewById<View>(R.id.live_satellite_view_layout).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(com.melralix.hudnavigationapp21.googlemaps.activities.GoogleMapsActivity::class.java.name, intent.component!!.className)

        val maps = Robolectric.buildActivity(com.melralix.hudnavigationapp21.googlemaps.activities.GoogleMapsActivity::class.java, intent).setup().get()
        val mapView = maps.findViewById<com.google.android.gms.maps.MapView>(com.melralix.hudnavigationapp21.googlemaps.R.id.mapView)
        var map: com.google.android.gms.maps.GoogleMap? = null
        mapView.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val camera = map!!.cameraPosition
        assertEquals(place.latitude, camera.target.latitude, 1e-9)
        assertEquals(place.longitude, camera.target.longitude, 1e-9)
        assertEquals(4f, camera.zoom, 0f)
        assertEquals(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL, map!!.mapType)
        assertTrue(map!!.markers.isEmpty())
        assertEquals("Live Satellite View", maps.supportActionBar!!.title.toString())
    }

    @Test
    fun screensNeedAChosenSatelliteThenALocation() {
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        waitFor("the list") { activity.destination() == R.id.st_nav_satellite_list }
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.st_nav_home, activity.destination())
        activity.findViewById<View>(R.id.satellite_tracker_layout).performClick()
        val noSatellite = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("Satellite not selected", noSatellite.findViewById<TextView>(R.id.title_textview).text)
        noSatellite.findViewById<View>(R.id.button_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.st_nav_satellite_list, activity.destination())

        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSatellite)
        waitFor("the satellites") { (list.adapter?.itemCount ?: 0) == 5 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rootLayout).performClick()
        val viewModel = ViewModelProvider(activity)[SatelliteViewModel::class.java]
        waitFor("the elements") { viewModel.getSatellite() != null }
        assertEquals(R.id.st_nav_home, activity.destination())
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.satellite_map_view_layout).performClick()
        val noLocation = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("We couldn't find your location", noLocation.findViewById<TextView>(R.id.title_textview).text)
        assertEquals(R.id.st_nav_home, activity.destination())
    }

    @Test
    fun toolbarChooserKeepsTheListOpenAfterAPick() {
        val activity = openWithChosenSatellite()
        activity.findViewById<View>(R.id.choose_satellite_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.st_nav_satellite_list, activity.destination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.choose_satellite_layout).visibility)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSatellite)
        waitFor("the satellites") { (list.adapter?.itemCount ?: 0) == 5 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rootLayout).performClick()
        val toolbarName = activity.findViewById<TextView>(R.id.selected_satellite_textview)
        waitFor("the elements") { toolbarName.text == "ISS (ZARYA)" }
        assertEquals(R.id.st_nav_satellite_list, activity.destination())
    }

    @Test
    fun unknownOrUnreachableElementsLeaveTheSelection() {
        val activity = openWithChosenSatellite()
        val viewModel = ViewModelProvider(activity)[SatelliteViewModel::class.java]
        viewModel.setSelectedSatellite(STSatelliteSummary("NONE", "2000-000A", "99999"))
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(20580, viewModel.getSatellite()!!.data.catnum)

        server.stop()
        viewModel.setSelectedSatellite(STSatelliteSummary("TERRA", "1999-068A", "25994"))
        waitFor("the error") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("An error occurred while getting data", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(20580, viewModel.getSatellite()!!.data.catnum)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun SatelliteTrackerActivity.currentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_satellite_tracker)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun SatelliteTrackerActivity.destination() =
        Navigation.findNavController(this, R.id.nav_host_fragment_content_satellite_tracker).currentDestination?.id

    @Test
    fun listSearchAndTapSavesTheChoiceAndFetchesItsElements() {
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        waitFor("the list") { activity.destination() == R.id.st_nav_satellite_list }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSatellite)
        waitFor("the satellites") { (list.adapter?.itemCount ?: 0) == 5 }

        activity.findViewById<SearchView>(R.id.search_view).setQuery("noaa", false)
        waitFor("the search") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rootLayout).performClick()

        assertEquals("33591", STSharedPrefUtils.getSatelliteSummary()!!.noradCatId)
        val toolbarName = activity.findViewById<TextView>(R.id.selected_satellite_textview)
        waitFor("the elements") { toolbarName.text == "NOAA 19" }
        val viewModel = ViewModelProvider(activity)[SatelliteViewModel::class.java]
        assertEquals(33591, viewModel.getSatellite()!!.data.catnum)
        assertEquals(R.id.st_nav_home, activity.destination())
    }
}
