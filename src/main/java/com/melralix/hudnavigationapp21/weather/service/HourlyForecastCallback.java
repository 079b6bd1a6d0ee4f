/*
 * Receives the Retrofit result of the hourly forecast request that MyService makes for each
 * notification refresh, and passes the forecast list to the listener. Failures are logged under
 * the "MyWeather" tag, and a missing body or list ends quietly.
 */
package com.melralix.hudnavigationapp21.weather.service;

import android.util.Log;

import androidx.annotation.NonNull;

import listener.AchievementClickListener;

import forecast.Forecast;
import forecast.ForecastResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HourlyForecastCallback implements Callback<ForecastResponse> {

    public final MyService service;
    public final AchievementClickListener listener;

    public HourlyForecastCallback(MyService service, AchievementClickListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<ForecastResponse> call, @NonNull Throwable t) {
        // String.valueOf turns a null message into the text "null" so the log call gets a string.
        Log.d("MyWeather", String.valueOf(t.getMessage()));
        t.getMessage();
    }

    @Override
    public void onResponse(@NonNull Call<ForecastResponse> call,
                           @NonNull Response<ForecastResponse> response) {
        final ForecastResponse forecastResponse = response.body();
        if (forecastResponse == null) {
            return;
        }
        final List<Forecast> forecasts = forecastResponse.forecasts;
        if (forecasts == null) {
            return;
        }
        if (listener != null) {
            // For timer refreshes this listener is the one in MyService.updateForecast, which
            // reads the first forecast, so that list must not be empty.
            listener.onForecastsLoaded(forecasts);
        }
    }
}
