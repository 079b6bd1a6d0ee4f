package com.melralix.hudnavigationapp21.weather;

import android.app.Application;

public class WeatherApp extends Application {
    /**
     * Returns true unconditionally, whatever the build type.
     */
    public static boolean isDebugBuild() {
        return true;
    }
}
