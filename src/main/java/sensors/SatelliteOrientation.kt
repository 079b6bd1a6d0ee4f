package sensors

import android.hardware.GeomagneticField
import android.hardware.SensorManager

/** Compass heading from the accelerometer and magnetometer. */
object SatelliteOrientation {
    private const val SMOOTHING = 0.97f

    /** Moves each value of [output] a little toward [input], smoothing the sensor's jitter. */
    fun lowPassFilter(input: FloatArray, output: FloatArray) {
        for (i in output.indices) output[i] = SMOOTHING * output[i] + (1 - SMOOTHING) * input[i]
    }

    /** Azimuth of the device's top edge in radians (0 when the two vectors give no rotation). */
    fun computeAzimuth(gravity: FloatArray, geomagnetic: FloatArray): Float {
        val rotation = FloatArray(9)
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return 0f
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotation, orientation)
        return orientation[0]
    }

    fun convertToDegrees(radians: Float): Float = Math.toDegrees(radians.toDouble()).toFloat()

    /** Into 0..360. */
    fun normalizeAzimuth(degrees: Float): Float = (degrees % 360 + 360) % 360

    fun magneticDeclination(latitude: Double, longitude: Double, altitude: Double): Double =
        GeomagneticField(latitude.toFloat(), longitude.toFloat(), altitude.toFloat(), System.currentTimeMillis())
            .declination.toDouble()
}
