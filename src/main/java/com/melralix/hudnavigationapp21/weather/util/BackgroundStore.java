package com.melralix.hudnavigationapp21.weather.util;

import android.content.Context;

/**
 * The weather settings under the name the background sheet and the service use.
 */
public class BackgroundStore extends WeatherPrefs {

    protected BackgroundStore(Context context) {
        super(context);
    }

    public static BackgroundStore getInstance(Context context) {
        return new BackgroundStore(context);
    }

    public static BackgroundStore get(Context context) {
        return new BackgroundStore(context);
    }
}
