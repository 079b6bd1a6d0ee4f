/*
 * Records a launcher-notification tap as an analytics event and closes straight away without
 * showing any UI.
 */
package com.melralix.hudnavigationapp21.launchernotification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.permissions.AnalyticsLogger;

import java.util.Locale;

public class LNPendingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            String firebaseEventName = getIntent().getStringExtra("firebase_event");
            if (firebaseEventName != null && !firebaseEventName.isEmpty()) {
                // Normalizes the title sent by the notification; for example "Flight Tracker"
                // becomes the event notif_launcher_flight_tracker.
                firebaseEventName = firebaseEventName.toLowerCase(Locale.getDefault()).replace(" ", "_");
                AnalyticsLogger.INSTANCE.logFirebaseEvent(this, "notif_launcher_" + firebaseEventName, null);
                Log.d("MYM_LauncherNotif", "LNPendingActivity firebaseEvent:notif_launcher_" + firebaseEventName);
            }
        }
        // Runs even when there is no extra, so the activity always closes and the item's own
        // activity beneath it in the launched stack is shown.
        finish();
    }
}
