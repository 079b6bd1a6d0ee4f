package com.melralix.hudnavigationapp21.flight_tracker

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.melralix.hudnavigationapp21.flight_tracker.activities.CaltaRixActivity
import localserver.FlightApi
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = FlightTestApp::class)
class FlightJobsTest {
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
    fun tearDown() = server.stop()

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
        assertTrue(dialog.findViewById<TextView>(R.id.speed_textview).text.endsWith(" km/h"))
    }
}
