/*
 * Each fetch method picks its source from the stored city id. A non-zero id queries the weather
 * API by city. Zero first resolves coordinates through locate() and sends the coordinate request
 * only after that. Every request goes through enqueue(), which passes only a non-null response
 * body to the caller's callback. Each fetch builds a new ApiService from string resources.
 */
package data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.weather.R;
import com.melralix.hudnavigationapp21.weather.day.MyWeather;
import com.melralix.hudnavigationapp21.weather.remote.ApiService;
import com.melralix.hudnavigationapp21.weather.util.IpHelper;
import com.melralix.hudnavigationapp21.weather.util.WeatherPrefs;
import com.melralix.hudnavigationapp21.weather.util.WeatherUtils;

import java.util.ArrayList;
import java.util.function.Consumer;

import callbacks.ForecastCallback;
import callbacks.WeatherCallback;
import listener.AchievementClickListener;
import network.RetrofitFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.ActivityUtils;

/**
 * Loads the weather of the chosen city or, with none chosen, of the device's place: its last
 * location fix, else its IP address's place. Results arrive on the main thread; failures are only
 * logged.
 */
public class WeatherRepository {

    public void fetchCurrent(Context context, WeatherCallback callback) {
        ApiService api = api(context);
        // Zero means no city is stored; any other value is sent as the city id, and the location
        // lookup is skipped.
        int cityId = WeatherPrefs.getInstance(context).getCityId();
        if (cityId != 0) {
            enqueue(api.getWeatherByCityId(WeatherUtils.getApiKey(), cityId), callback::onSuccess);
        } else {
            // locate() decides when, and whether, this request is sent, since it runs only from
            // the listener.
            locate(context, (latitude, longitude) ->
                    enqueue(api.myWeather(WeatherUtils.getApiKey(), latitude, longitude), callback::onSuccess));
        }
    }

    public void fetchHourly(Context context, ForecastCallback callback) {
        ApiService api = api(context);
        int cityId = WeatherPrefs.getInstance(context).getCityId();
        if (cityId != 0) {
            enqueue(api.getHourlyForecastByCityId(WeatherUtils.getApiKey(), cityId),
                    response -> callback.onSuccess(new ArrayList<>(response.forecasts)));
        } else {
            locate(context, (latitude, longitude) ->
                    enqueue(api.myForecastWeathers(WeatherUtils.getApiKey(), latitude, longitude),
                            response -> callback.onSuccess(new ArrayList<>(response.forecasts))));
        }
    }

    public void fetchDaily(Context context, AchievementClickListener listener) {
        ApiService api = api(context);
        int cityId = WeatherPrefs.getInstance(context).getCityId();
        if (cityId != 0) {
            enqueue(api.getDailyForecastByCityId(WeatherUtils.getApiKey(), cityId),
                    response -> listener.onForecastsLoaded(response.forecasts));
        } else {
            locate(context, (latitude, longitude) ->
                    enqueue(api.getDailyForecast(WeatherUtils.getApiKey(), latitude, longitude),
                            response -> listener.onForecastsLoaded(response.forecasts)));
        }
    }

    private ApiService api(Context context) {
        // The base URL and the app name are read from string resources on every call and handed to
        // RetrofitFactory.
        return RetrofitFactory.build(context.getString(R.string.weather_api_base_url), context.getString(R.string.app_name))
                .create(ApiService.class);
    }

    @SuppressLint("MissingPermission")
    private void locate(Context context, IpHelper.LocationListener listener) {
        // Without location access, the device fix is skipped and the IP-based lookup is used
        // straight away.
        if (ActivityUtils.hasLocationAccess(context)) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried before the network provider, and the first non-null cached fix is used,
            // whatever its age. A stale GPS fix is therefore preferred over a newer network one.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    listener.onLocation(fix.getLatitude(), fix.getLongitude());
                    return;
                }
            }
        }
        // Reached when location access is missing or neither provider has a cached fix.
        IpHelper.getInstance().fetchLocation(context, listener);
    }

    private <T> void enqueue(Call<T> call, Consumer<T> onResult) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // Retrofit gives a null body for a non-2xx response, so HTTP errors end here
                // without calling onResult, as does a successful response with no body.
                if (response.body() != null) {
                    onResult.accept(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Only the message is logged, at debug level, and the caller is not told of the
                // failure. String.valueOf turns a null message into text instead of throwing.
                Log.d("WeatherRepository", String.valueOf(t.getMessage()));
            }
        });
    }
}
