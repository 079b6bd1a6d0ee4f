/*
 * Starts from the launcher into the main menu and checks where each part leads. Tiles lead to
 * navigation destinations or activities, and a remote flag hides the flight tile. The toolbar has
 * back, settings and premium buttons, and the paywall, the tools screen, the live map and the exit
 * flow are checked too. Most steps act on views and then wait with settleUntil or idle.
 * openPaywall notes the latest dialog before the action, so only a newly shown PaywallDialog is
 * returned.
 */
package com.melralix.hudnavigationapp21.start

import android.location.Location
import android.location.LocationManager
import android.view.View
import admost.sdk.AdMostInterstitial
import dialogs.ExitDialog
import com.melralix.hudnavigationapp21.base.R as BaseR
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.melralix.hudnavigationapp21.fragments.SatelliteMapsFragment
import com.melralix.hudnavigationapp21.radar.grantLocation
import org.robolectric.Shadows.shadowOf
import app.paywall.PaywallDialog
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.subscription.ConnectivityChecker
import com.melralix.hudnavigationapp21.adapty.R as AdaptyR
import com.melralix.hudnavigationapp21.flight_tracker.R as FlightR
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.MainActivity
import com.melralix.hudnavigationapp21.flight_tracker.activities.CaltaRixActivity
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The main menu after a start from the launcher: tiles, the flight flag, toolbar, paywall, tools, live map view, exit. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest : StartTestBase() {

    private fun title(main: MainActivity) = main.findViewById<android.widget.TextView>(R.id.main_title).text.toString()

    /**
     * Runs the looper once after the click so navigation and the title update before the caller
     * asserts.
     */
    private fun click(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun everyTileOpensItsTarget() {
        val main = AppStart.toMainMenu()
        val screens = mapOf(
            "Radar" to R.id.radarMenuFragment, "HUD" to R.id.hudMenuFragment, "Achievements" to R.id.achievementsFragment,
            "Live map view" to R.id.satelliteMapsFragment, "Tools" to R.id.toolsFragment
        )
        // Pops back after each tile so the next one is tapped from the home screen.
        for ((tile, destination) in screens) {
            tapTile(main, tile) { nav(main).currentDestination?.id == destination }
            nav(main).popBackStack()
            idle()
        }
        val activities = mapOf(
            "Location finder" to LocationFinderActivity::class.java, "Flight radar" to CaltaRixActivity::class.java,
            "Satellite Tracker" to SatelliteTrackerActivity::class.java
        )
        // No pop here: these tiles start other activities instead of changing the nav destination.
        for ((tile, activity) in activities) {
            tapTile(main, tile) { started(main, activity) }
        }
    }

    @Test
    fun flightTileHiddenByItsRemoteFlag() {
        // Set before the start; the satellite tile check below shows the menu itself was built,
        // with only the flight tile missing.
        remote("SHOW_FLIGHT_RADAR", false)
        val main = AppStart.toMainMenu()
        val texts = AppStart.visibleTexts(main.window.decorView)
        assertFalse(texts.contains("Flight radar"))
        assertTrue(texts.contains("Satellite Tracker"))
    }

    @Test
    fun toolbarShowsTheLabelGoesBackAndOpensSettingsAndPaywall() {
        val main = AppStart.toMainMenu()
        tapTile(main, "Tools") { nav(main).currentDestination?.id == R.id.toolsFragment }
        assertEquals(main.getString(R.string.tools), title(main))
        click(main, R.id.back_imageview)
        assertEquals(R.id.homeFragment, nav(main).currentDestination?.id)

        click(main, R.id.toolbar_settings)
        assertEquals(R.id.mainSettingsFragment, nav(main).currentDestination?.id)
        assertEquals(main.getString(R.string.settings), title(main))
        click(main, R.id.back_imageview)

        // The placement's paywall and products come from the billing stand-in's data file.
        val paywall = openPaywall { click(main, R.id.toolbar_premium) }
        val list = paywall.findViewById<RecyclerView>(AdaptyR.id.adapty_dialog_products)
        // Width is measured exactly at 1080 px and height unspecified (a spec of 0), then laid out
        // at the measured height, so every product row has a child view before the rows are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Weekly", "Monthly", "3 months", "Annual"), rows.map { it.text(AdaptyR.id.adapty_dialog_period) })
        // The third plan costs €27.00 and is shown as €2.25 a week, which is 27 divided over 12
        // weeks.
        assertEquals("€27.00 / 3 months", rows[2].text(AdaptyR.id.adapty_dialog_price_per_period))
        assertEquals("€ 2.25 / week", rows[2].text(AdaptyR.id.adapty_dialog_price_per_week))
        // The weekly row hides its per-period view.
        assertFalse(rows[0].findViewById<View>(AdaptyR.id.adapty_dialog_per_period).isShown)

        // Continue does not subscribe here, and the paywall stays open.
        touch(paywall.findViewById(AdaptyR.id.adapty_dialog_continue))
        idle()
        assertFalse(ConnectivityChecker.isSubscribed())
        assertTrue(paywall.isShowing)
    }

    /** Runs [open] and returns the paywall it shows. */
    private fun openPaywall(open: () -> Unit): PaywallDialog {
        // Read before open() so a dialog already showing is not taken for the new paywall.
        val before = ShadowDialog.getLatestDialog()
        open()
        settleUntil("the paywall") { ShadowDialog.getLatestDialog().let { it != before && it is PaywallDialog && it.isShowing } }
        return ShadowDialog.getLatestDialog() as PaywallDialog
    }

    @Test
    fun flightTimetableOpensAfterItsPaywallIsClosed() {
        grantLocation()
        val main = AppStart.toMainMenu()
        (viewWithText(main, "Flight radar").parent.parent as View).performClick()
        val flights = AppStart.follow(main, CaltaRixActivity::class.java).get()
        // Gives the flight screen a network location before the nearby search is tapped.
        shadowOf(flights.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 41.05; longitude = 28.95 })
        }
        touch(flights.findViewById(FlightR.id.nearby_airport_button))
        // Re-reads the holder on each check because the list fills only after the search.
        val airport = { flights.findViewById<RecyclerView>(FlightR.id.airport_recyclerview)?.findViewHolderForAdapterPosition(0) }
        settleUntil("the nearby airports") { airport() != null }
        airport()!!.itemView.performClick()
        idle()
        val destination = { flights.findNavController(FlightR.id.nav_host_fragment_content_flight_tracker).currentDestination?.id }
        val paywall = openPaywall { touch(flights.findViewById(FlightR.id.timetable_schedule_button)) }
        // While the paywall shows, the destination is still the airport screen; the timetable
        // opens only after the paywall is closed.
        assertEquals(FlightR.id.nav_ftr_airport, destination())
        touch(paywall.findViewById(AdaptyR.id.adapty_dialog_close))
        settleUntil("the timetable") { destination() == FlightR.id.nav_ftr_airport_schedule }
    }

    @Test
    fun toolsOpenCompassWeatherAndRadio() {
        val main = AppStart.toMainMenu()
        tapTile(main, "Tools") { nav(main).currentDestination?.id == R.id.toolsFragment }
        main.findViewById<View>(R.id.btn_weather_report).performClick()
        settleUntil { started(main, WeatherMainActivity::class.java) }
        main.findViewById<View>(R.id.btn_world_radio).performClick()
        settleUntil { started(main, RadioActivity::class.java) }
        main.findViewById<View>(R.id.btn_digital_compass).performClick()
        settleUntil { nav(main).currentDestination?.id == R.id.compassMenuFragment }
    }

    @Test
    fun liveMapViewCentresOnTheLocationWithOneCarPin() {
        grantLocation()
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8584; longitude = 2.2945; bearing = 90f }
        // The last known GPS location is set before the start, ahead of the map screen being
        // opened.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val main = AppStart.toMainMenu()
        tapTile(main, "Live map view") { nav(main).currentDestination?.id == R.id.satelliteMapsFragment }
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        // The map screen is the nav host's primary navigation fragment, reached through the host's
        // child fragment manager.
        val screen = host.childFragmentManager.primaryNavigationFragment as SatelliteMapsFragment
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        settleUntil("the car pin") { map?.markers?.size == 1 }
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map!!.mapType)
        assertEquals(LatLng(48.8584, 2.2945), map!!.cameraPosition.target)
        assertEquals(16f, map!!.cameraPosition.zoom)
        // The car pin is turned by the bearing (the picture points 45 degrees off).
        assertEquals(LatLng(48.8584, 2.2945), map!!.markers[0].position)
        // A bearing of 90 less the picture's 45-degree offset gives 45.
        assertEquals(45f, map!!.markers[0].rotation)

        // My location again: still one pin.
        main.findViewById<View>(R.id.my_location).performClick()
        idle()
        assertEquals(1, map!!.markers.size)
    }

    @Test
    fun backOnTheMainMenuAsksThenShowsTheExitAdAndThanksAndFinishes() {
        // Seeded before the start; the shown count is read after startup and compared relative to
        // that, so earlier ads do not change the check.
        AdMostInterstitial.seedFill(0.004)
        val main = AppStart.toMainMenu()
        idle(2)
        val shown = AdMostInterstitial.getShownCount()
        main.onBackPressedDispatcher.onBackPressed()
        settleUntil("the exit dialog") { (ShadowDialog.getLatestDialog() as? ExitDialog)?.isShowing == true }
        touch(ShadowDialog.getLatestDialog().findViewById(BaseR.id.dialog_exit_yes))
        settleUntil("the exit ad") { AdMostInterstitial.getShownCount() == shown + 1 }
        // Right after the ad the activity is not yet finishing; it finishes only after the thanks
        // step.
        assertFalse(main.isFinishing)
        settleUntil("the app finishing after the thanks") { main.isFinishing }
    }
}
