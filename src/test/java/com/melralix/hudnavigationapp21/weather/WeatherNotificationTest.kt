/*
 * Checks that opening the weather screen starts MyService, and that the service's notification
 * then shows a temperature and a description. The service is built from the very intent the screen
 * started.
 */
package com.melralix.hudnavigationapp21.weather

import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.melralix.hudnavigationapp21.weather.service.MyService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherNotificationTest : WeatherTestBase() {

    @Test
    fun theWeatherScreenStartsTheServiceWhoseNotificationShowsTheWeather() {
        launch()
        // Takes the first queued started-service intent; the launch is expected to have started
        // MyService first.
        val started = shadowOf(app).nextStartedService
        assertEquals(MyService::class.java.name, started.component!!.className)

        // Runs onStartCommand with flags 0 and start id 1.
        val service = Robolectric.buildService(MyService::class.java, started).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun shown(): String {
            // Applies the notification's remote views into a FrameLayout so the shown text can be
            // read.
            val views = manager.getNotification(4449).contentView.apply(app, FrameLayout(app))
            return views.findViewById<TextView>(R.id.weather_notif_text).text.toString()
        }
        waitFor { shown().isNotEmpty() }
        // Expects an optional minus, digits, " °C", two spaces, then some non-empty text.
        assertTrue(shown(), Regex("-?\\d+ °C  .+").matches(shown()))
        // The service is destroyed here because the base teardown only stops the activity and the
        // servers.
        service.destroy()
    }
}
