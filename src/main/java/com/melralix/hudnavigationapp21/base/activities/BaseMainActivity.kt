/*
 * Base for the home screen. On a fresh start it sends the home and revenue tracking; on every
 * creation it registers itself as the ad handler and logs a start event. It asks for the
 * notification permission only when a remote config value allows it. The caller's listener is
 * called once the request ends, whatever the user chose, or at once when no request is made.
 */
package com.melralix.hudnavigationapp21.base.activities

import ads.AdGate
import ads.AdHandler
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.permissions.AnalyticsLogger
import app.permissions.ConsentManager
import app.remoteconfig.RemoteConfig2
import app.tracking.AdjustTracker

abstract class BaseMainActivity : AppCompatActivity(), AdHandler {

    fun requestNotificationPermission(
        notificationPermissionListener: NotificationPermissionListener
    ) {
        val config = RemoteConfig2.get()
        // Only the exact value "main" shows the prompt; any other value calls onCompleted straight
        // away.
        if (config.getString("notif_permission") == "main") {
            ConsentManager.requestNotificationPermission(this, NotificationPermissionAdapter(notificationPermissionListener), false)
        } else {
            notificationPermissionListener.onCompleted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved state is null only on a first creation, so recreating the activity (for
        // example after rotation) does not resend the tracking.
        if (savedInstanceState == null) {
            AdjustTracker.sendHomeAndUserRevenue(this)
        }
        AdGate.setHandler(this)
        AnalyticsLogger.logEvent(this, "home_started")
    }

    fun interface NotificationPermissionListener {
        fun onCompleted()
    }

    private class NotificationPermissionAdapter(
        private val listener: NotificationPermissionListener
    ) : ConsentManager.LocationPermissionListener {
        /**
         * The grant result is dropped, so the listener only learns that the request has ended.
         */
        override fun onResult(isGranted: Boolean) {
            listener.onCompleted()
        }
    }
}
