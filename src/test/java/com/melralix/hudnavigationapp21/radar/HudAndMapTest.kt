/*
 * Drives HUDActivity and RadarMapActivity with simulated GPS fixes, with a freshly registered
 * radar service bound behind them. The tests check speed, speed limit, radar distance, HUD style
 * switching, mirroring, map markers, the camera in explore mode, and the buttons that lead to
 * other screens. Fixes reach the screens through the shadow LocationManager, and the main looper
 * is run by hand. Results appear asynchronously, so the tests poll with idleUntil.
 */
package com.melralix.hudnavigationapp21.radar

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.createGraph
import app.stats.AppPreferences
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.HUDActivity
import com.melralix.hudnavigationapp21.activities.RadarActivity
import com.melralix.hudnavigationapp21.activities.RadarMapActivity
import com.melralix.hudnavigationapp21.fragments.HudMenuFragment
import com.melralix.hudnavigationapp21.fragments.RadarMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The head-up display and the radar map, opened from the radar menu. */
@RunWith(RobolectricTestRunner::class)
class HudAndMapTest {

    /**
     * The order matters. Location is granted, and the unit is fixed to Km so speeds and distances
     * read in km/h and km. Then the service is registered so the activities bind to this instance.
     */
    @Before
    fun setUp() {
        grantLocation()
        AppPreferences(app).setUnit("Km")
        runRadarService()
    }

    /** The radar menu in the main navigation's place, with its head-up action to the HUD menu. */
    private fun radarMenu(): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val nav = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, nav).commitNow()
        // The graph is built in code with just the two menus and the one action, so the head-up
        // button can navigate without the app's full graph.
        nav.navController.graph = nav.navController.createGraph(startDestination = R.id.radarMenuFragment) {
            fragment<RadarMenuFragment>(R.id.radarMenuFragment) {
                action(R.id.action_radar_menu_to_hud_menu) { destinationId = R.id.hudMenuFragment }
            }
            fragment<HudMenuFragment>(R.id.hudMenuFragment)
        }
        // Runs the pending navigation so the start fragment's views exist before the test looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun hudShowsSpeedAndNearestRadarAndSwitchesStyles() {
        val menu = radarMenu()
        menu.findViewById<View>(R.id.btn_head_up).performClick()
        // Lets the navigation to the HUD menu finish before its style button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        menu.findViewById<View>(R.id.btn_hud_2).performClick()
        val hud = follow<HUDActivity>(menu)
        // Picking the second style is saved as hudType 2.
        assertEquals(2, AppPreferences(app).hudType)

        // At 48.0, 11.0, heading north at 20 m/s, the nearest radar ahead is 555 m away with a
        // limit of 50. In km that reads 0.56.
        feed(fix(48.0, 11.0, 0f, 20f))
        val speed = hud.findViewById<TextView>(R.id.current_speed_textview)
        idleUntil { speed.text == "71" }
        assertEquals("71", speed.text.toString()) // 20 m/s in km/h
        assertEquals("50", hud.findViewById<TextView>(R.id.max_speed_textview).text.toString())
        assertEquals("0.56", hud.findViewById<TextView>(R.id.distance_textview).text.toString())

        // Tapping next moves the style from 2 to 3 and swaps the speed image.
        tap(hud.findViewById(R.id.next_layout))
        assertEquals(3, AppPreferences(app).hudType)
        val image = hud.findViewById<ImageView>(R.id.speed_imageview)
        assertEquals(R.drawable.hud3_img_mph, shadowOf(image.drawable).createdFromResId)

        tap(hud.findViewById(R.id.reverse_layout))
        // The mirroring is animated, so 600 ms of main-looper time pass before scaleX settles at
        // -1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(-1f, hud.findViewById<View>(R.id.mainCL).scaleX, 0.01f)

        tap(hud.findViewById(R.id.back_layout))
        assertTrue(hud.isFinishing)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Leaving the HUD must remove every location listener.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty())
    }

    /**
     * Groups the map's markers by the drawable resource of their icon, so the car pin and radar
     * pins can be found separately.
     */
    private fun icons(map: GoogleMap) = map.markers.groupBy { it.icon.resourceId }

    @Test
    fun radarMapPlacesCarAndRadarsAndOpensTheOtherScreens() {
        val (menu, _) = host(RadarMenuFragment())
        menu.get().findViewById<View>(R.id.btn_radar_map).performClick()
        val map = follow<RadarMapActivity>(menu.get())
        shadowOf(Looper.getMainLooper()).idle()
        // A mode dialog opens with the map; choosing explore mode changes the mode label.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.explore_mode_layout))
        assertEquals(
            map.getString(R.string.explore_mode_activated),
            map.findViewById<TextView>(R.id.radar_mode_textview).text.toString()
        )

        lateinit var googleMap: GoogleMap
        (map.supportFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment).getMapAsync { googleMap = it }
        shadowOf(Looper.getMainLooper()).idle()
        feed(fix(48.0, 11.0, 0f, 20f))
        // Waits for more than the car marker, meaning at least one radar has been placed.
        idleUntil { googleMap.markers.size > 1 }

        val icons = icons(googleMap)
        assertEquals(listOf(LatLng(48.0, 11.0)), icons[R.drawable.pin_carloc]!!.map { it.position })
        // The nearest radar is 0.005° of latitude north, about 555 m up the road.
        assertEquals(LatLng(48.005, 11.0), icons[R.drawable.pin_cameraradar]!!.first().position)
        assertEquals(LatLng(48.0, 11.0), googleMap.cameraPosition.target)
        assertEquals("71", map.findViewById<TextView>(R.id.map_speed_textview).text.toString())

        // Explore mode leaves the camera where it was centred; recentring brings it to the car.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        feed(fix(48.002, 11.0, 0f, 20f))
        idleUntil { icons(googleMap)[R.drawable.pin_carloc]!!.first().position.latitude == 48.002 }
        assertEquals(LatLng(48.0, 11.0), googleMap.cameraPosition.target)
        tap(map.findViewById(R.id.assistant_layout))
        // The assistant button recentres the camera on the car's new fix.
        assertEquals(LatLng(48.002, 11.0), googleMap.cameraPosition.target)

        tap(map.findViewById(R.id.btnHeadUp))
        // nextStartedActivity takes each started intent off the queue, so the two checks see the
        // two taps in order.
        assertEquals(HUDActivity::class.java.name, shadowOf(map).nextStartedActivity.component?.className)
        tap(map.findViewById(R.id.btnRadarCamera))
        assertEquals(RadarActivity::class.java.name, shadowOf(map).nextStartedActivity.component?.className)
    }
}
