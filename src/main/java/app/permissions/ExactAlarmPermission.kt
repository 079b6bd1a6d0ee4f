package app.permissions

import android.app.AlarmManager
import android.content.Context
import android.os.Build

/**
 * holds function to manage the permission for exact alarm
 */
internal object ExactAlarmPermission {
    /**
     * checks if the app can set an exact alarm
     */
    fun hasExactAlarmPermission(context: Context): Boolean {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Exact-alarm access became a revocable grant in API 31 (S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return alarmManager.canScheduleExactAlarms()
        }
        // Below API 31 exact alarms need no runtime grant.
        return true
    }
}
