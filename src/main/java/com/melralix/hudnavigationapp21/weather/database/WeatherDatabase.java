package com.melralix.hudnavigationapp21.weather.database;

import l9.r_2;

/**
 * Database entry point; weatherDao gives access to the stored weather table.
 */
public abstract class WeatherDatabase extends r_2 {

    public abstract WeatherDao weatherDao();
}
