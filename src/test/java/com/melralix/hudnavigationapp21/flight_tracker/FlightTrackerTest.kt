package com.melralix.hudnavigationapp21.flight_tracker

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import ads.AdGate
import ads.AdHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.melralix.hudnavigationapp21.flight_tracker.activities.CaltaRixActivity
import localserver.FlightApi
import localserver.LocalServer
import maps.MapCameraHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlightTrackerTest {
    private lateinit var server: LocalServer
    private lateinit var activity: CaltaRixActivity

    @Before
    fun setUp() {
        server = LocalServer(FlightApi.PORT).also { FlightApi.install(it) }.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        activity = Robolectric.buildActivity(CaltaRixActivity::class.java).setup().get()
        idle(Duration.ofSeconds(1))
    }

    @After
    fun tearDown() {
        server.stop()
        AdGate.setHandler(null)
    }

    /** Tags of the paywall dialogs asked for, and their dismiss listeners; other ads pass at once. */
    private val paywalls = mutableListOf<Pair<String?, DialogInterface.OnDismissListener?>>()

    private fun recordPaywalls() = AdGate.setHandler(object : AdHandler {
        override fun showDialogAd(moduleName: String?, activity: Activity?, remoteConfigEnableKey: String?, tag: String?,
                                  cancelable: Boolean?, onDismissListener: DialogInterface.OnDismissListener?) {
            paywalls += tag to onDismissListener
        }
        override fun showNativeAd(moduleName: String?, activity: Activity?, remoteConfigEnableKey: String?,
                                  nativeLayoutHolder: LinearLayout?, shimmerLayoutHolder: LinearLayout?, layoutHolder: LinearLayout?) {}
        override fun showNativeBanner(moduleName: String?, activity: Activity?, remoteConfigEnableKey: String?,
                                      nativeBannerLayoutHolder: LinearLayout?, shimmerLayoutHolder: LinearLayout?, layoutHolder: LinearLayout?) {}
        override fun showInterstitialAd(moduleName: String?, activity: Activity?, remoteConfigEnableKey: String?,
                                        ignoreCountRestriction: Boolean?, adTag: String?, onAdDismissListener: Runnable?) { onAdDismissListener?.run() }
        override fun showExitAd(moduleName: String?, activity: Activity?, remoteConfigEnableKey: String?, adTag: String?,
                                onAdDismissListener: Runnable?) { onAdDismissListener?.run() }
    })

    private fun idle(d: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /** Idles the main looper until [done] holds (network and database work run on other threads). */
    private fun await(done: () -> Boolean) {
        repeat(200) { idle(); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    private fun touch(v: View) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle(Duration.ofSeconds(1))
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun rows(id: Int, at: Int = 0): View {
        val list = view<RecyclerView>(id)
        await { (list.adapter?.itemCount ?: 0) > at && list.findViewHolderForAdapterPosition(at) != null }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString()

    /** Opens a search dialog from [field] (once its list is loaded), types [query] and submits the first match. */
    private fun pick(field: Int, query: String, edit: Int, list: Int) {
        await { touch(view(field)); ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(edit).setText(query)
        idle()
        dialog.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        touch(dialog.findViewById(R.id.submit_button))
    }

    private fun locateAt(latitude: Double, longitude: Double) {
        shadowOf(activity.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            simulateLocation(Location(LocationManager.NETWORK_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
        }
    }

    /** Nearby airports from a fix in Istanbul, then the nearest one. */
    private fun openNearestAirport() {
        locateAt(41.05, 28.95)
        touch(view(R.id.nearby_airport_button))
        rows(R.id.airport_recyclerview).performClick()
        idle()
    }

    private fun destination() = activity.findNavController(R.id.nav_host_fragment_content_flight_tracker).currentDestination?.id

    @Test
    fun flightMapDrawsAllFlightsAndOpensDetails() {
        touch(view(R.id.flight_inquiry_button))
        assertEquals(R.id.nav_ftr_flight_inquiry, destination())
        var map: GoogleMap? = null
        view<MapView>(R.id.mapView).getMapAsync { map = it }
        await { view<View>(R.id.progress_flight).visibility == View.GONE }

        view<View>(R.id.all_flights_button).performClick()
        idle()
        val markers = map!!.markers
        assertEquals(15, markers.size)
        val tk = markers.first { it.title == "TK1979 / THY1979" }
        map!!.clickMarker(tk)
        await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Turkey", dialog.findViewById<TextView>(R.id.boarding_airboard_textview).text.toString())
        assertEquals("United Kingdom", dialog.findViewById<TextView>(R.id.landing_airboard_textview).text.toString())
        assertEquals("622 km/h", dialog.findViewById<TextView>(R.id.speed_textview).text.toString())
    }

    @Test
    fun nearbyAirportOpensItsTimetable() {
        openNearestAirport()
        assertEquals(R.id.nav_ftr_airport, destination())
        assertEquals("Istanbul Airport", text(R.id.airport_name_textview))
        assertEquals("30.0 km", text(R.id.distance_textview))
        await { text(R.id.country_name_textview) == "Turkey" }

        touch(view(R.id.timetable_schedule_button))
        assertEquals(R.id.nav_ftr_airport_schedule, destination())
        // Arrivals first: the earliest arrival of the day comes from Doha.
        assertEquals("QR239", text(R.id.flight_number_textview, rows(R.id.schedule_recyclerview)))
        assertEquals("DOH", text(R.id.origin_textview, rows(R.id.schedule_recyclerview)))
        touch(view(R.id.dep_selected_textview))
        await { text(R.id.flight_number_textview, rows(R.id.schedule_recyclerview)) == "TK2314" }
        assertEquals("ESB", text(R.id.origin_textview, rows(R.id.schedule_recyclerview)))
        assertEquals("Destination", text(R.id.origin_textview))
    }

    @Test
    fun distanceBetweenTwoAirports() {
        touch(view(R.id.distance_between_airports_button))
        pick(R.id.boarding_airboard_textview, "Istanbul Airport", R.id.airport_name_edittext, R.id.airport_recyclerview)
        pick(R.id.landing_airboard_textview, "London Heathrow", R.id.airport_name_edittext, R.id.airport_recyclerview)
        assertEquals("2488", text(R.id.distance_textview))
        shadowOf(activity).clickMenuItem(R.id.action_reset)
        assertEquals("", text(R.id.distance_textview))
        assertEquals("", text(R.id.boarding_airboard_textview))
    }

    @Test
    fun routeAndFlightTime() {
        touch(view(R.id.airline_route_button))
        pick(R.id.boarding_airboard_textview, "Istanbul Airport", R.id.airport_name_edittext, R.id.airport_recyclerview)
        pick(R.id.landing_airboard_textview, "London Heathrow", R.id.airport_name_edittext, R.id.airport_recyclerview)
        pick(R.id.carrier_textview, "Turkish", R.id.airline_name_edittext, R.id.airline_recyclerview)
        touch(view(R.id.route_time_button))
        await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val row = dialog.findViewById<RecyclerView>(R.id.route_time_recyclerview).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("07:40", text(R.id.boarding_airport_textview, row))
        assertEquals("11:40", text(R.id.landing_airport_textview, row))
        assertEquals("240", text(R.id.time_textview, row))
    }

    // Rules the jobs rest on.

    @Test
    fun distanceIsGreatCircleInKilometres() {
        assertEquals(5540.0, MapCameraHelper.distanceBetween(40.6413, -73.7781, 51.4700, -0.4543), 1.0)
        // Across the antimeridian and the equator, in either direction.
        assertEquals(8813.0, MapCameraHelper.distanceBetween(35.5494, 139.7798, 33.9416, -118.4085), 1.0)
        assertEquals(6294.0, MapCameraHelper.distanceBetween(1.3644, 103.9915, -33.9399, 151.1753), 1.0)
        assertEquals(0.0, MapCameraHelper.distanceBetween(41.2753, 28.7519, 41.2753, 28.7519), 0.0)
    }

    @Test
    fun nearbyListsOnlyAirportsWithin100KmAndSaysWhenNoneAre() {
        locateAt(41.05, 28.95)
        touch(view(R.id.nearby_airport_button))
        rows(R.id.airport_recyclerview)
        assertEquals(2, view<RecyclerView>(R.id.airport_recyclerview).adapter!!.itemCount)
        assertEquals("Istanbul Sabiha Gokcen Airport", text(R.id.airport_name_textview, rows(R.id.airport_recyclerview, 1)))

        idle(Duration.ofMinutes(2))
        locateAt(45.0, -30.0)
        await { view<View>(R.id.tvNoService).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.airport_recyclerview).visibility)
    }

    @Test
    fun everyThirdFlightSearchAsksForThePaywallOnce() {
        recordPaywalls()
        touch(view(R.id.flight_inquiry_button))
        await { view<View>(R.id.refresh_button).isEnabled }
        repeat(4) {
            view<View>(R.id.refresh_button).performClick()
            await { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.flight_number_edittext).setText("TK1979")
            idle()
            dialog.findViewById<RecyclerView>(R.id.flight_recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            touch(dialog.findViewById(R.id.submit_button))
            assertEquals(if (it < 2) 0 else 1, paywalls.count { p -> p.first == "flight_tracker_search" })
        }
    }

    @Test
    fun editingTheTextAfterTappingASuggestionDropsThePick() {
        touch(view(R.id.flight_inquiry_button))
        await { view<View>(R.id.refresh_button).isEnabled }
        view<View>(R.id.refresh_button).performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val edit = dialog.findViewById<EditText>(R.id.flight_number_edittext)
        edit.setText("TK1979")
        idle()
        dialog.findViewById<RecyclerView>(R.id.flight_recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        edit.setText("BA676")
        idle()
        touch(dialog.findViewById(R.id.submit_button))
        assertEquals("Choose a flight number from the list", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun routeSearchWithNoRouteSaysNoRecord() {
        touch(view(R.id.airline_route_button))
        pick(R.id.boarding_airboard_textview, "Istanbul Airport", R.id.airport_name_edittext, R.id.airport_recyclerview)
        pick(R.id.landing_airboard_textview, "London Heathrow", R.id.airport_name_edittext, R.id.airport_recyclerview)
        pick(R.id.carrier_textview, "British", R.id.airline_name_edittext, R.id.airline_recyclerview)
        touch(view(R.id.route_time_button))
        await { ShadowToast.getTextOfLatestToast() == "No record found" }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun unpaidTimetableWaitsForThePaywallToClose() {
        recordPaywalls()
        openNearestAirport()
        touch(view(R.id.timetable_schedule_button))
        assertEquals("flight_tracker_timetable", paywalls.single().first)
        assertEquals(R.id.nav_ftr_airport, destination())
        paywalls.single().second!!.onDismiss(null)
        idle()
        assertEquals(R.id.nav_ftr_airport_schedule, destination())
    }
}
