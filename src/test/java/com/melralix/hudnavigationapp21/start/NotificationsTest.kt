/*
 * Checks the notifications the app sets up when it starts: the launcher notification's shortcut
 * pending intents and the close reminder alarm for CNAlarmReceiver. Each test grants the
 * notification permission before AppStart.toMainMenu. shortcuts rebuilds the expected
 * PendingIntents with FLAG_NO_CREATE to find the existing ones. Each shortcut intent is then fed
 * back into a fresh start. The reminder test fires the same alarm twice, changing only the
 * reported process importance between the two sends.
 */
package com.melralix.hudnavigationapp21.start

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.HUDActivity
import com.melralix.hudnavigationapp21.activities.RadarActivity
import com.melralix.hudnavigationapp21.activities.StartActivity
import com.melralix.hudnavigationapp21.close_notif.CNAlarmReceiver
import com.melralix.hudnavigationapp21.compass.activities.CompassActivity
import com.melralix.hudnavigationapp21.launchernotification.LNPendingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The launcher notification's shortcuts and the close reminder. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : StartTestBase() {

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The launcher notification's slots that open this app's start (under the tap logger), in slot order. */
    private fun shortcuts(): List<Intent> = (1..6).mapNotNull { slot ->
        PendingIntent.getActivities(app, slot,
            arrayOf(Intent(app, StartActivity::class.java), Intent(app, LNPendingActivity::class.java)),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
    }.map { shadowOf(it).savedIntents.first() }

    @Test
    fun launcherShortcutsOpenTheirToolThroughTheStart() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppStart.toMainMenu()
        assertNotNull(notifications.getNotification(589242))
        val tools = listOf(RadarActivity::class.java, HUDActivity::class.java, CompassActivity::class.java)
        val shortcuts = shortcuts()
        // Exactly three slots exist, each carrying its menu button id as the menu_id extra.
        assertEquals(listOf(R.id.btn_radar_detector, R.id.btn_head_up, R.id.btn_compass), shortcuts.map { it.getIntExtra("menu_id", 0) })
        for ((intent, tool) in shortcuts.zip(tools)) {
            // The previous start's screens are torn down before each shortcut starts the app again
            // with its own intent.
            AppStart.close()
            val main = AppStart.toMainMenu(intent)
            settleUntil("${tool.simpleName} from its shortcut") { started(main, tool) }
        }
    }

    @Test
    fun closeReminderPostsInTheBackgroundAndWaitsInTheForeground() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppStart.toMainMenu()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single fails unless exactly one scheduled alarm targets the receiver.
        val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == CNAlarmReceiver::class.java.name }
        // cn_delay_time is 24 hours.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in TimeUnit.HOURS.toMillis(23)..TimeUnit.HOURS.toMillis(24))

        val activities = shadowOf(app.getSystemService(ActivityManager::class.java))
        // With the app's process listed as foreground, the alarm posts nothing and one alarm for
        // the receiver stays scheduled.
        activities.setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, 1, null).apply {
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }))
        alarm.operation!!.send()
        idle()
        assertNull(notifications.getNotification(7736))
        assertEquals(1, alarms.scheduledAlarms.count { shadowOf(it.operation).savedIntent.component?.className == CNAlarmReceiver::class.java.name })

        // An empty process list takes the app out of the foreground, so the same alarm now posts
        // the reminder.
        activities.setProcesses(emptyList())
        alarm.operation!!.send()
        idle()
        val reminder = notifications.getNotification(7736)
        assertNotNull(reminder)
        val open = shadowOf(reminder.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, open.component?.className)
        assertEquals("close", open.getStringExtra("notification_type"))
        assertEquals(R.drawable.notificon_radar, reminder.smallIcon.resId)
    }
}
