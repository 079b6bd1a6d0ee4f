/*
 * Declares the stored-weather operations: read all, insert several, delete one, clear all.
 */
package com.melralix.hudnavigationapp21.weather.database;

import model.StoredWeather;

import java.util.List;

public interface WeatherDao {

    List<StoredWeather> getAll();

    void insertAll(StoredWeather... weathers);

    void delete(StoredWeather weather);

    void clear();
}
