/*
 * Room database type that exposes the stored-weather DAO through weatherDao.
 */
package com.melralix.hudnavigationapp21.weather.database;

import androidx.room.RoomDatabase;

public abstract class WeatherDatabase extends RoomDatabase {

    public abstract WeatherDao weatherDao();
}
