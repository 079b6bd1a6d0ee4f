package com.melralix.hudnavigationapp21.weather.util;

import android.content.Context;
import android.text.format.DateFormat;

import com.melralix.hudnavigationapp21.weather.database.WeatherDao;

import java.util.Locale;

public class WeatherUtils {

    /** The weather service's key (a placeholder: the replacement server takes any key). */
    public static String getApiKey() {
        return "YOUR_API_KEY";
    }

    /** The day of unixSeconds ("Monday"), with the hour when withHour ("Mon 15:00"). */
    public static String formatTime(long unixSeconds, boolean withHour) {
        return formatDate(unixSeconds, withHour ? "EEE HH:mm" : "EEEE");
    }

    /** The hour of unixSeconds in the device's 12/24-hour setting. */
    public static String formatForecastTime(Context context, long unixSeconds) {
        return formatDate(unixSeconds, DateFormat.is24HourFormat(context) ? "HH:mm" : "h a");
    }

    public static String formatDate(long unixSeconds, String pattern) {
        return AppUtils.formatDate(unixSeconds, pattern);
    }

    /** The country's name for an ISO 3166 code ("FR" gives "France"). */
    public static String getCountryName(String code) {
        return new Locale("", code).getDisplayCountry();
    }

    public static WeatherDao getWeatherStore(Context context) {
        return AppUtils.getWeatherDao(context);
    }
}
