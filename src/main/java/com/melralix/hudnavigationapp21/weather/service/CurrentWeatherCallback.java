/*
 * Receives the Retrofit result of a current-weather request started by MyService and passes any
 * non-null body to the WeatherListener, then logs an image URL built from a service string
 * resource, the first weather entry's icon code and ".png".
 */
package com.melralix.hudnavigationapp21.weather.service;

import android.util.Log;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.weather.R;
import com.melralix.hudnavigationapp21.weather.day.MyWeather;

import listener.WeatherListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentWeatherCallback implements Callback<MyWeather> {

    public final MyService service;
    public final WeatherListener listener;

    public CurrentWeatherCallback(MyService service, WeatherListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<MyWeather> call, @NonNull Throwable t) {
        // On failure the listener is not called, so the caller gets no result.
        t.getMessage();
    }

    @Override
    public void onResponse(@NonNull Call<MyWeather> call, @NonNull Response<MyWeather> response) {
        MyWeather myWeather = response.body();
        if (myWeather == null) {
            return;
        }
        if (listener != null) {
            listener.onWeatherLoaded(myWeather);
        }
        // Reads the first weather entry, so the body needs at least one. This runs after the
        // listener call, so a failure here comes after the listener already has the data.
        Log.d("MYM_WeatherService", service.getString(R.string.mym_weather_imgUrl) + myWeather.getWeather().get(0).getIcon() + ".png");
    }
}
