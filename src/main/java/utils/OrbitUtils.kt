package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OrbitUtils {
    fun toDegrees(radians: Double): Double = Math.toDegrees(radians)

    /** Local time of day, HH:mm:ss. */
    fun formatTime(timeMs: Long): String = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date(timeMs))
}
