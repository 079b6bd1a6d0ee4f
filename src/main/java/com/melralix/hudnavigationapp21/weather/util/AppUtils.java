/*
 * Helpers for the weather screens: a shared Room database, temperature and date text, keyboard
 * hiding and app sharing. getWeatherDao keeps one database in static fields under the class lock.
 * formatTemperature reads the unit from WeatherPrefs on every call, so a changed setting shows in
 * the next formatted value.
 */
package com.melralix.hudnavigationapp21.weather.util;

import android.app.Activity;
import android.content.Context;

import androidx.room.Room;

import com.melralix.hudnavigationapp21.weather.R;
import com.melralix.hudnavigationapp21.weather.database.WeatherDao;
import com.melralix.hudnavigationapp21.weather.database.WeatherDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.permissions.ShareHelper;
import utils.ActivityUtils;

public class AppUtils {
    private static WeatherDatabase database;
    private static Context databaseContext;

    /**
     * The stored records. The screens read and write them on the main thread; one database is kept
     * per application.
     */
    public static synchronized WeatherDao getWeatherDao(Context context) {
        Context application = context.getApplicationContext();
        // Compared by reference. A different application object closes the old database and opens
        // a new one on the same file name.
        if (database == null || databaseContext != application) {
            if (database != null) {
                database.close();
            }
            // allowMainThreadQueries lets Room run queries on the main thread instead of throwing.
            database = Room.databaseBuilder(application, WeatherDatabase.class, "weather_database")
                    .allowMainThreadQueries()
                    .build();
            databaseContext = application;
        }
        return database.weatherDao();
    }

    /**
     * celsius in the chosen unit, rounded: "21 °C" / "70 °F", or "21°" in the short form.
     */
    public static String formatTemperature(Context context, double celsius, boolean shortForm) {
        // Only the exact weather_fahrenheit text selects Fahrenheit. Any other stored value,
        // including null before any choice, means Celsius.
        boolean fahrenheit = context.getString(R.string.weather_fahrenheit)
                .equals(WeatherPrefs.getInstance(context).getTempUnit());
        // Example: 21.3 °C gives 21.3*9/5+32 = 70.34, which rounds to 70. Math.round rounds halves
        // up, so 20.5 gives 21.
        long value = Math.round(fahrenheit ? celsius * 9 / 5 + 32 : celsius);
        if (shortForm) {
            return value + "°";
        }
        return value + (fahrenheit ? " °F" : " °C");
    }

    /** unixSeconds in the device's time zone with a SimpleDateFormat pattern. */
    public static String formatDate(long unixSeconds, String pattern) {
        // The long multiply turns seconds into milliseconds without int overflow. A new formatter
        // is built on each call, so none is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(unixSeconds * 1000));
    }

    public static void hideKeyboard(Activity activity) {
        ActivityUtils.hideKeyboard(activity);
    }

    public static void shareApp(Activity activity) {
        ShareHelper.INSTANCE.share(activity, activity.getString(R.string.app_name));
    }
}
