package com.melralix.hudnavigationapp21.weather;

import android.app.Application;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.melralix.hudnavigationapp21.weather.util.BackgroundStore;

public class WeatherApp extends Application {
    private static WeatherApp instance;

    /** Small icon of the weather notification; 0 gives the sun icon. */
    public int iconRes;

    /**
     * Returns true unconditionally, whatever the build type.
     */
    public static boolean isDebugBuild() {
        return true;
    }

    /** The module's settings holder (the app's own Application is MyApplication). */
    public static synchronized WeatherApp getInstance() {
        if (instance == null) {
            instance = new WeatherApp();
        }
        return instance;
    }

    /** The notification shows the weather in its own small and big views. */
    public boolean isCustomViewEnabled() {
        return true;
    }

    /** The weather screen's settings are in its drawer, so it adds no options menu. */
    public static boolean isSettingsMenuEnabled() {
        return false;
    }

    public static boolean isInForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** Key of the weather notification's on/off flag. */
    public static String getPreferenceKey() {
        return "weather_notification";
    }

    /** Notifications are allowed for the app and the flag named by key is on. */
    public static boolean hasPermission(Context context, String key) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
                && BackgroundStore.get(context).isNotifyEnabled(key);
    }
}
