/*
 * Schedules and cancels wall-clock wake-up alarms that may fire while the device is idle, and logs
 * each one. scheduleAlarm asks ExactAlarmPermission first and uses an exact alarm when allowed,
 * otherwise an inexact one. Both scheduling paths log the trigger time and the action of the
 * intent that extractIntent pulls out of the PendingIntent. cancelAlarm stands alone and needs the
 * same PendingIntent that was used to schedule.
 */
package app.permissions

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.Date

/**
 * holds functions related to standard alarm set ups
 */
internal object AlarmScheduler {

    /**
     * AlarmManager.cancel removes only alarms whose PendingIntent matches this one, so callers
     * must rebuild it with the same request code and intent.
     */
    fun cancelAlarm(context: Context, pendingIntent: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    @SuppressLint("MissingPermission")
    fun setExactAlarm(
        alarmManager: AlarmManager,
        triggerTime: Long,
        pendingIntent: PendingIntent
    ) {
        // Reached only after the permission check in scheduleAlarm; calling it directly on API 31+
        // without exact-alarm access can throw SecurityException.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            triggerTime,
            pendingIntent
        )
        Log.d(
            "MYM_Alarm",
            "Alarm set at ${Date(triggerTime)} for action: ${extractIntent(pendingIntent)?.action}"
        )
    }

    @SuppressLint("MissingPermission")
    fun scheduleAlarm(
        context: Context,
        triggerTime: Long,
        pendingIntent: PendingIntent
    ) {
        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.apply {
            // On API 31+ this returns canScheduleExactAlarms(); on older versions it always
            // returns true, so the exact path is taken.
            if (ExactAlarmPermission.hasExactAlarmPermission(context)) {
                setExactAlarm(this, triggerTime, pendingIntent)
            } else {
                // Fallback when exact alarms are denied: the system may deliver the alarm later
                // than triggerTime.
                setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
                Log.d(
                    "MYM_Alarm",
                    "Alarm set at ${Date(triggerTime)} for action: ${
                        extractIntent(
                            pendingIntent
                        )?.action
                    }"
                )
            }
        }
    }

    /**
     * Calls PendingIntent's non-public getIntent by reflection, used only to log the action.
     */
    @SuppressLint("DiscouragedPrivateApi")
    fun extractIntent(pendingIntent: PendingIntent): Intent? {
        return try {
            PendingIntent::class.java.getDeclaredMethod("getIntent")
                .invoke(pendingIntent) as Intent
        } catch (e: Exception) {
            // Any failure, including a missing method or a wrong cast, yields null, so the logged
            // action reads "null" instead of crashing.
            null
        }
    }
}
