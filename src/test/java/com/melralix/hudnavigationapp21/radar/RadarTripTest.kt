/*
 * Runs the trip screen end to end: open RadarActivity from the radar menu, register a fresh radar
 * service, tap start, then feed GPS fixes. The tests check the rows of radars ahead, the speed,
 * the alarm player and its volume, and the blinking sign. They also cover the finish dialog's
 * choices, unbinding when the screen is destroyed, and what the settings dialog saves. The service
 * must be registered after the activity is built and before the start tap.
 */
package com.melralix.hudnavigationapp21.radar

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.stats.AppPreferences
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.HUDActivity
import com.melralix.hudnavigationapp21.activities.RadarActivity
import com.melralix.hudnavigationapp21.activities.RadarMapActivity
import com.melralix.hudnavigationapp21.fragments.RadarMenuFragment
import com.melralix.hudnavigationapp21.services.MyRadarService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The trip screen, opened from the radar menu, with the radar service bound. */
@RunWith(RobolectricTestRunner::class)
class RadarTripTest {
    /**
     * Both are set by startTrip and shared by the assertions of each test.
     */
    private lateinit var radar: RadarActivity
    private lateinit var service: MyRadarService

    @Before
    fun setUp() {
        grantLocation()
        AppPreferences(app).setUnit("Km")
        // Gives every media source a 60 s duration, so the shadow MediaPlayer can prepare and
        // start the alarm sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    private fun startTrip() {
        val (menu, _) = host(RadarMenuFragment())
        menu.get().findViewById<View>(R.id.btn_radar_detector).performClick()
        radar = follow(menu.get())
        service = runRadarService()
        // The start tap is where the screen binds the service; the service was registered just
        // before, so the binding reaches it.
        tap(radar.findViewById(R.id.start_button_layout))
    }

    private fun rows(): List<String> {
        val list = radar.findViewById<RecyclerView>(R.id.rvRadars)
        // A measure and layout in a tall box make the RecyclerView create a child for each row.
        // Without them childCount would stay 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.distanceView).text.toString() }
    }

    @Test
    fun radarsAheadAppearNearestFirst() {
        startTrip()
        feed(fix(48.0, 11.0, 0f, 20f))
        // Rows fill in asynchronously, so this polls until the first appears.
        idleUntil { rows().isNotEmpty() }

        // Heading north: the four radars up the road; the one behind and the side road's are left out.
        assertEquals(listOf("555 m", "1334 m", "2779 m", "5478 m"), rows())
        assertEquals("72", radar.findViewById<TextView>(R.id.tvSpeed).text.toString())

        tap(radar.findViewById(R.id.btnMap))
        // Each tap starts one activity, and nextStartedActivity takes them off the queue in order.
        assertEquals(RadarMapActivity::class.java.name, shadowOf(radar).nextStartedActivity.component?.className)
        tap(radar.findViewById(R.id.btnHeadUp))
        assertEquals(HUDActivity::class.java.name, shadowOf(radar).nextStartedActivity.component?.className)
    }

    @Test
    fun alarmSoundsOverTheLimitOnlyAndTheSignBlinks() {
        // A voice level of 75 becomes a player volume of 0.75.
        AppPreferences(app).voiceLevel = 75
        AppPreferences(app).setFadeInWarning(true)
        startTrip()
        feed(fix(48.0, 11.0, 0f, 20f)) // 44.7 mph under the 50 mph limit 555 m ahead
        idleUntil { rows().isNotEmpty() }
        assertNull(service.alertPlayer)
        // Under the limit there is no player and the sign is not animated.
        assertNull(radar.findViewById<View>(R.id.sign_imageview).animation)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // updates come at most once a second, 15 m apart
        feed(fix(48.001, 11.0, 0f, 25f)) // 55.9 mph, 444 m before the radar
        // Over the limit, 444 m from the radar, the alarm player is created and started.
        idleUntil { service.alertPlayer != null }
        val player = shadowOf(service.alertPlayer)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals(0.75f, player.leftVolume, 0.001f)
        assertNotNull(radar.findViewById<View>(R.id.sign_imageview).animation)
    }

    @Test
    fun finishDialogCancelAndSaveKeepTheTripDiscardEndsIt() {
        startTrip()
        feed(fix(48.0, 11.0, 0f, 20f))
        val finish = radar.findViewById<View>(R.id.btn_finish)
        // Closing the dialog and the ok choice both leave the trip running.
        for (choice in listOf(R.id.close_layout, R.id.ok_textview)) {
            finish.performClick()
            tap(ShadowDialog.getLatestDialog().findViewById(choice))
            assertFalse(radar.isFinishing)
        }
        finish.performClick()
        // The choice with this id ends the trip.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_textview))

        assertTrue(radar.isFinishing)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Ending the trip removes every location listener.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty())
    }

    @Test
    fun leavingTheTripScreenReleasesTheRadarService() {
        val (menu, _) = host(RadarMenuFragment())
        menu.get().findViewById<View>(R.id.btn_radar_detector).performClick()
        // The activity is built directly, rather than through follow, so the test keeps the
        // controller and can drive the lifecycle below.
        val trip = Robolectric.buildActivity(RadarActivity::class.java, shadowOf(menu.get()).nextStartedActivity).setup()
        runRadarService()
        tap(trip.get().findViewById(R.id.start_button_layout))
        // The start tap binds the service.
        assertFalse(shadowOf(app).boundServiceConnections.isEmpty())

        trip.pause().stop().destroy()
        // Destroying the screen releases its binding.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    fun settingsSaveUnitVoiceLevelAndWarnings() {
        startTrip()
        // Settings open a dialog, and the unit and voice rows each open a dialog of their own on
        // top of it.
        tap(radar.findViewById(R.id.btn_settings))
        val settings = ShadowDialog.getLatestDialog()
        tap(settings.findViewById(R.id.unitRL))
        val units = ShadowDialog.getLatestDialog()
        // The radio button is clicked, not tapped: only the save buttons go through the
        // scale-click tap.
        units.findViewById<View>(R.id.mileRB).performClick()
        tap(units.findViewById(R.id.saveBTN))
        tap(settings.findViewById(R.id.warningVoiceAdjustRL))
        val voice = ShadowDialog.getLatestDialog()
        voice.findViewById<SeekBar>(R.id.levelSB).progress = 30
        tap(voice.findViewById(R.id.saveBTN))
        // Both switches are toggled once, turning fade-in warnings on and type 1 (fixed) cameras
        // off.
        settings.findViewById<SwitchCompat>(R.id.fadeInWarningSC).performClick()
        settings.findViewById<SwitchCompat>(R.id.fixedSpeedCamerasSV).performClick()

        val prefs = AppPreferences(app)
        assertEquals("Mile", prefs.getDistanceUnit(app))
        assertEquals("Mile", settings.findViewById<TextView>(R.id.unitTV).text.toString())
        assertEquals(30, prefs.voiceLevel)
        assertTrue(prefs.isFadeInWarningEnabled())
        assertFalse(prefs.isRadarTypeEnabled(1))
    }
}
