package com.melralix.hudnavigationapp21.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The weather screens' settings: temperature unit, chosen city, background and notification flags.
 * BackgroundStore reads and writes the same preferences.
 */
public class WeatherPrefs {
    private static final String PREFERENCES = "weather_settings";
    private static final String TEMP_UNIT = "temp_unit";
    private static final String CITY_ID = "city_id";
    private static final String BACKGROUND = "background";

    protected final SharedPreferences preferences;

    protected WeatherPrefs(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static WeatherPrefs getInstance(Context context) {
        return new WeatherPrefs(context);
    }

    /** The weather_celsius or weather_fahrenheit text last chosen, null before any choice. */
    public String getTempUnit() {
        return preferences.getString(TEMP_UNIT, null);
    }

    public void setTempUnit(String unit) {
        preferences.edit().putString(TEMP_UNIT, unit).apply();
    }

    /** The chosen city's id; 0 means none, and the weather is then for the device's place. */
    public void setCity(int cityId) {
        preferences.edit().putInt(CITY_ID, cityId).apply();
    }

    public int getCityId() {
        return preferences.getInt(CITY_ID, 0);
    }

    /** Index of the background chosen in the background settings sheet. */
    public int getSelectedBackground() {
        return preferences.getInt(BACKGROUND, 0);
    }

    public void setSelectedBackground(int index) {
        preferences.edit().putInt(BACKGROUND, index).apply();
    }

    public int getBackgroundType() {
        return getSelectedBackground();
    }

    /** Whether the weather notification named by key is on (on unless turned off). */
    public boolean isNotifyEnabled(String key) {
        return preferences.getBoolean(key, true);
    }
}
