/*
 * Wraps the NotificationChannel constructor so Java code can call it statically; callers must
 * check for API 26 first.
 */
package compat

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification channels (API 26+) for the app's notifications. */
object NotificationChannelFactory {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(id: String, name: String, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)
}
