/*
 * Opens CompassActivity by clicking the compass menu fragment's buttons. Each test then feeds it
 * one input: shadow accelerometer and magnetometer events, a last known GPS location, or an IP
 * lookup served by a local server. The checks read the heading text and the rotation of the rose
 * or of the Kaaba marker. Sensors must be registered with the shadow SensorManager before the
 * screen opens; otherwise it shows its no-sensor message.
 */
package com.melralix.hudnavigationapp21.radar

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.compass.activities.CompassActivity
import com.melralix.hudnavigationapp21.fragments.CompassMenuFragment
import localserver.LocalServer
import localserver.WeatherApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The compass and the Qibla compass, opened from the compass menu. */
@RunWith(RobolectricTestRunner::class)
class CompassTest {
    /**
     * The application's SensorManager. Its shadow both registers fake sensors and delivers events
     * to the screen's listeners.
     */
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Hosts the menu, clicks the given button, and builds whatever activity the click started.
     * follow's check fails the test if that is not a CompassActivity.
     */
    private fun open(button: Int): CompassActivity {
        val (menu, _) = host(CompassMenuFragment())
        menu.get().findViewById<View>(button).performClick()
        return follow(menu.get())
    }

    /**
     * Registers the two sensor types the heading needs. Call this before open, and before sense,
     * since sense looks up the default sensor of each type.
     */
    private fun addSensors() {
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
    }

    /**
     * Builds an event for the registered default sensor of that type and pushes it to every
     * listener.
     */
    private fun sense(type: Int, vararg values: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(type)).setValues(values).build()
    )

    @Test
    fun roseTurnsWithTheHeading() {
        addSensors()
        val compass = open(R.id.btn_compass)
        sense(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f) // lying flat
        sense(Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f) // north on the device's left: heading east

        // Heading east reads as 90°, and the rose turns the opposite way, to -90°.
        assertEquals("90°", compass.findViewById<TextView>(R.id.degreeText).text.toString())
        assertEquals(-90f, compass.findViewById<View>(R.id.compass_bg).rotation, 0.5f)
    }

    @Test
    fun qiblaPointsToTheKaabaFromTheLocationFix() {
        grantLocation()
        // For London the expected Kaaba rotation is 119°, which matches qiblaBearing's 118.99 in
        // RadarRulesTest.
        val london = fix(51.5074, -0.1278, 0f, 0f)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, london)
        val compass = open(R.id.button_qibla_compass)

        val kaaba = compass.findViewById<View>(R.id.kabe)
        assertEquals(View.VISIBLE, kaaba.visibility)
        assertEquals(119.0f, kaaba.rotation, 0.5f)
    }

    @Test
    fun qiblaFallsBackToTheIpLookupWithoutALocation() {
        // No location permission and no fix are set here, so the screen has to use the IP lookup
        // served on WeatherApi.PORT. The finally block stops the server so the port is free for
        // later tests.
        val server = LocalServer(WeatherApi.PORT).also { WeatherApi.install(it) }.start()
        try {
            val kaaba = open(R.id.button_qibla_compass).findViewById<View>(R.id.kabe)
            // The lookup answers off the main thread, so this polls for up to about two seconds
            // until the marker turns.
            idleUntil { kaaba.rotation != 0f }
            // The IP lookup places this machine's 127.0.0.1 in Paris.
            assertEquals(CompassActivity.qiblaBearing(48.86, 2.35), kaaba.rotation, 0.01f)
        } finally {
            server.stop()
        }
    }

    @Test
    fun withoutSensorsTheScreenSaysSo() {
        // No sensors are added, so the screen reports that it has none.
        val compass = open(R.id.btn_compass)
        assertEquals(
            compass.getString(R.string.compass_no_sensor),
            compass.findViewById<TextView>(R.id.maInformation).text.toString()
        )
    }
}
