/*
 * Turns a compass rose by the device heading and, in Qibla mode, a second mark toward the Kaaba.
 * onCreate styles the views, starts locate() in Qibla mode and finds both sensors; onResume and
 * onPause register and drop the listener. Each sensor event stores a reading, and once both
 * readings exist the heading is derived and the rose turned. pointToKaaba combines azimuth with
 * qiblaBearing and runs after each heading change and after setPlace, so the mark appears
 * whichever comes last.
 */
package com.melralix.hudnavigationapp21.compass.activities

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.permissions.ConsentManager
import com.melralix.hudnavigationapp21.compass.R
import com.melralix.hudnavigationapp21.weather.util.IpHelper
import compass.CompassConfig
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Compass: the rose turns with the heading taken from the accelerometer and the magnetometer and
 * the heading is shown in degrees. In Qibla mode the Kaaba mark points to Mecca from the last
 * location fix or, without one, from the IP lookup. Looks follow [CompassConfig.current].
 */
class CompassActivity : AppCompatActivity(), SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * These hold the latest raw readings of each sensor. Both stay null until that sensor first
     * reports, and no heading is computed before then.
     */
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null
    private lateinit var rose: ImageView
    private lateinit var kaaba: ImageView
    private lateinit var degreeText: TextView
    /**
     * Stays 0 until the first full reading, so an early setPlace aims the mark as if the device
     * faced north.
     */
    private var azimuth = 0f
    private var qiblaBearing: Float? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.CompassTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compass)
        title = getString(R.string.compass)
        rose = findViewById(R.id.compass_bg)
        kaaba = findViewById(R.id.kabe)
        degreeText = findViewById(R.id.degreeText)
        val information = findViewById<TextView>(R.id.maInformation)
        val qibla = intent.getBooleanExtra(EXTRA_QIBLA, false)

        val config = CompassConfig.current
        if (config != null) {
            findViewById<View>(R.id.root).setBackgroundColor(ContextCompat.getColor(this, config.backgroundColorRes))
            findViewById<ImageView>(R.id.compass_needle).setImageResource(config.indicatorRes)
            rose.setImageResource(config.backgroundRes)
            degreeText.setTextColor(ContextCompat.getColor(this, config.textColorRes))
            information.setTextColor(ContextCompat.getColor(this, config.textColorRes))
        }
        // Runs after the config block, so in Qibla mode this rose image replaces
        // config.backgroundRes.
        if (qibla) {
            rose.setImageResource(R.drawable.mym_compass_img_cp_2)
            kaaba.visibility = View.VISIBLE
            locate()
        }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Without either sensor only the message is shown; onResume then registers nothing and the
        // rose stays still.
        if (accelerometer == null || magnetometer == null) {
            information.setText(R.string.compass_no_sensor)
        }
    }

    override fun onResume() {
        super.onResume()
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // Copies are kept because the framework may reuse the event's values array for later
            // events.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }
        val g = gravity ?: return
        val m = geomagnetic ?: return
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when the readings give no usable matrix, for example
        // near free fall, and the event is then skipped.
        if (!SensorManager.getRotationMatrix(rotation, null, g, m)) return
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // orientation[0] is in radians from -π to π; adding 360 and taking the remainder maps it
        // to 0..360, so -90° becomes 270°.
        azimuth = ((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toFloat()
        rose.rotation = -azimuth
        // The remainder keeps the label under 360: an azimuth of 359.6 rounds to 360 and shows as
        // 0°.
        degreeText.text = "${azimuth.roundToInt() % 360}°"
        pointToKaaba()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /** The place comes from the last fix of a location provider, else from the IP lookup. */
    private fun locate() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without consent no provider is asked. With consent, GPS is tried before network and the
        // first non-null fix wins; with no fix the IP lookup's callback supplies the place.
        val fix = if (ConsentManager.isGranted()) {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } else null
        if (fix != null) {
            setPlace(fix.latitude, fix.longitude)
        } else {
            IpHelper.getInstance().requestLocation(this) { latitude, longitude -> setPlace(latitude, longitude) }
        }
    }

    private fun setPlace(latitude: Double, longitude: Double) {
        qiblaBearing = qiblaBearing(latitude, longitude)
        pointToKaaba()
    }

    private fun pointToKaaba() {
        // The rotation is relative to the screen because the rose is already turned by -azimuth: a
        // bearing of 120 at azimuth 30 gives 90.
        qiblaBearing?.let { kaaba.rotation = it - azimuth }
    }

    companion object {
        private const val EXTRA_QIBLA = "qibla"
        private const val KAABA_LATITUDE = 21.4225
        private const val KAABA_LONGITUDE = 39.8262

        /** Initial great-circle bearing from the place to the Kaaba, in degrees clockwise from north. */
        fun qiblaBearing(latitude: Double, longitude: Double): Float {
            val phi1 = Math.toRadians(latitude)
            val phi2 = Math.toRadians(KAABA_LATITUDE)
            val deltaLambda = Math.toRadians(KAABA_LONGITUDE - longitude)
            val y = sin(deltaLambda) * cos(phi2)
            val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(deltaLambda)
            // From latitude 0 on the Kaaba's longitude, deltaLambda and y are 0 and x is positive,
            // so atan2 gives 0, due north. Negative results from atan2 get the same +360 remainder
            // step.
            return ((Math.toDegrees(atan2(y, x)) + 360) % 360).toFloat()
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CompassActivity::class.java))
        }

        @JvmStatic
        fun startQibla(context: Context) {
            // onCreate reads this extra. start omits it, and a missing extra defaults to false.
            context.startActivity(Intent(context, CompassActivity::class.java).putExtra(EXTRA_QIBLA, true))
        }
    }
}
