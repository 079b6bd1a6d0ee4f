package notifconfig

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melralix.hudnavigationapp21.close_notif.CNAlarmReceiver

/**
 * What the close-notification reminder shows (icons, the screen it opens). Building it arms the
 * reminder: CNAlarmReceiver fires after the configured delay and posts the notification when the
 * app is no longer in the foreground.
 */
class AppNotificationConfig private constructor(
    val smallIconRes: Int,
    val largeIconRes: Int,
    val intent: Intent?
) {
    class Builder(context: Context) {
        private val context = context.applicationContext
        private var icon = 0
        private var activity: Class<out Activity>? = null

        fun setIcon(icon: Int): Builder = apply { this.icon = icon }

        fun setActivity(activity: Class<out Activity>): Builder = apply { this.activity = activity }

        fun build(): AppNotificationConfig {
            val open = activity?.let {
                Intent(context, it)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("notification_clicked", true)
                    .putExtra("notification_type", "close")
            }
            instance = AppNotificationConfig(icon, 0, open)
            CNAlarmReceiver.scheduleAlarm(context)
            return instance!!
        }
    }

    companion object {
        @JvmStatic
        var instance: AppNotificationConfig? = null
            private set
    }
}
