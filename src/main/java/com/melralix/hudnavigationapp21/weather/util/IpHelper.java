/*
 * Finds the device's latitude and longitude from its IP address with an asynchronous Retrofit call
 * and passes them to a LocationListener. The lazily created single instance has no fields. Each
 * fetch passes the ip_api_base_url and app_name strings to RetrofitFactory.build and creates the
 * IPApi service anew. requestLocation only forwards to fetchLocation.
 */
package com.melralix.hudnavigationapp21.weather.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.utils.utilities.IPApi;
import com.melralix.hudnavigationapp21.weather.R;

import app.permissions.CityLocation;
import network.RetrofitFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The device's place from its IP address, through the IP lookup service (base URL: the
 * ip_api_base_url setting).
 */
public class IpHelper {
    private static IpHelper instance;

    public interface LocationListener {
        void onLocation(double latitude, double longitude);
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized IpHelper getInstance() {
        if (instance == null) {
            instance = new IpHelper();
        }
        return instance;
    }

    /** The listener hears the place on the main thread; a failed lookup is only logged. */
    public void fetchLocation(Context context, LocationListener listener) {
        RetrofitFactory.build(context.getString(R.string.ip_api_base_url), context.getString(R.string.app_name))
                .create(IPApi.class)
                .ip()
                .enqueue(new Callback<CityLocation>() {
                    @Override
                    public void onResponse(@NonNull Call<CityLocation> call, @NonNull Response<CityLocation> response) {
                        // Retrofit gives a null body for non-2xx replies, so an HTTP error reaches
                        // neither the listener nor the log. The listener is then never called.
                        CityLocation location = response.body();
                        if (location != null) {
                            listener.onLocation(location.getLatitude(), location.getLongitude());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CityLocation> call, @NonNull Throwable t) {
                        // String.valueOf turns a null message into "null", because Log.d rejects a
                        // null message.
                        Log.d("IpHelper", String.valueOf(t.getMessage()));
                    }
                });
    }

    public void requestLocation(Context context, LocationListener listener) {
        fetchLocation(context, listener);
    }
}
