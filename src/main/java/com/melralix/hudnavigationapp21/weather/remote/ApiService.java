package com.melralix.hudnavigationapp21.weather.remote;

import com.melralix.hudnavigationapp21.weather.day.MyWeather;

import java.util.List;

import forecast.ForecastResponse;
import model.City;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather service (current, 3-hourly and daily forecasts, in metric units) for coordinates or
 * a city id, and the city search of the app's backend.
 */
public interface ApiService {

    @GET("data/2.5/weather?units=metric")
    Call<MyWeather> myWeather(@Query("appid") String key, @Query("lat") double latitude, @Query("lon") double longitude);

    @GET("data/2.5/weather?units=metric")
    Call<MyWeather> getWeatherByCityId(@Query("appid") String key, @Query("id") int cityId);

    @GET("data/2.5/forecast?units=metric")
    Call<ForecastResponse> myForecastWeathers(@Query("appid") String key, @Query("lat") double latitude, @Query("lon") double longitude);

    @GET("data/2.5/forecast?units=metric")
    Call<ForecastResponse> getHourlyForecastByCityId(@Query("appid") String key, @Query("id") int cityId);

    @GET("data/2.5/forecast/daily?units=metric")
    Call<ForecastResponse> getDailyForecast(@Query("appid") String key, @Query("lat") double latitude, @Query("lon") double longitude);

    @GET("data/2.5/forecast/daily?units=metric")
    Call<ForecastResponse> getDailyForecastByCityId(@Query("appid") String key, @Query("id") int cityId);

    /** pattern: the name with * wildcards, e.g. "*par*"; "**" lists every city. */
    @GET("v1/cities")
    Call<List<City>> getCities(@Query("name") String pattern);
}
