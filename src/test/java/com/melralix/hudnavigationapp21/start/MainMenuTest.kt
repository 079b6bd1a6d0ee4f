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
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import java.math.BigDecimal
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

/** The main menu after a start from the launcher: tiles, the flight flag, toolbar, tools, live map view, exit. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest : StartTestBase() {

    private fun title(main: MainActivity) = main.findViewById<android.widget.TextView>(R.id.main_title).text.toString()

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
        for ((tile, destination) in screens) {
            tapTile(main, tile) { nav(main).currentDestination?.id == destination }
            nav(main).popBackStack()
            idle()
        }
        val activities = mapOf(
            "Location finder" to LocationFinderActivity::class.java, "Flight radar" to CaltaRixActivity::class.java,
            "Satellite Tracker" to SatelliteTrackerActivity::class.java
        )
        for ((tile, activity) in activities) {
            tapTile(main, tile) { started(main, activity) }
        }
    }

    @Test
    fun flightTileHiddenByItsRemoteFlag() {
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

        // The placement's paywall, as the billing service would hand it over.
        val weekly = AdaptyPaywallProduct("weekly", AdaptyPaywallProduct.Price(BigDecimal("2.99"), "USD", "$", "$2.99"),
            AdaptyProductSubscriptionDetails(AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.WEEK, 1), emptyList()))
        Adapty.seedPaywall(AdaptyPaywall("placementcustom", "custom", listOf(weekly)))
        click(main, R.id.toolbar_premium)
        settleUntil("the paywall") { (ShadowDialog.getLatestDialog() as? PaywallDialog)?.isShowing == true }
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
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val main = AppStart.toMainMenu()
        tapTile(main, "Live map view") { nav(main).currentDestination?.id == R.id.satelliteMapsFragment }
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        val screen = host.childFragmentManager.primaryNavigationFragment as SatelliteMapsFragment
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        settleUntil("the car pin") { map?.markers?.size == 1 }
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map!!.mapType)
        assertEquals(LatLng(48.8584, 2.2945), map!!.cameraPosition.target)
        assertEquals(16f, map!!.cameraPosition.zoom)
        // The car pin is turned by the bearing (the picture points 45 degrees off).
        assertEquals(LatLng(48.8584, 2.2945), map!!.markers[0].position)
        assertEquals(45f, map!!.markers[0].rotation)

        // My location again: still one pin.
        main.findViewById<View>(R.id.my_location).performClick()
        idle()
        assertEquals(1, map!!.markers.size)
    }

    @Test
    fun backOnTheMainMenuAsksThenShowsTheExitAdAndThanksAndFinishes() {
        AdMostInterstitial.seedFill(0.004)
        val main = AppStart.toMainMenu()
        idle(2)
        val shown = AdMostInterstitial.getShownCount()
        main.onBackPressedDispatcher.onBackPressed()
        settleUntil("the exit dialog") { (ShadowDialog.getLatestDialog() as? ExitDialog)?.isShowing == true }
        touch(ShadowDialog.getLatestDialog().findViewById(BaseR.id.dialog_exit_yes))
        settleUntil("the exit ad") { AdMostInterstitial.getShownCount() == shown + 1 }
        assertFalse(main.isFinishing)
        settleUntil("the app finishing after the thanks") { main.isFinishing }
    }
}
