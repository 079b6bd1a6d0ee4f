package com.melralix.hudnavigationapp21.weather.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.permissions.CityLocation
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.utils.utilities.IPApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The device's rough position from the IP lookup service (IPApi), whose base URL is the
 * compass_ip_api_base_url setting. The listener hears only of a successful lookup.
 */
class IpHelper private constructor() {

    fun interface LocationListener {
        fun onLocation(latitude: Double, longitude: Double)
    }

    fun requestLocation(context: Context, listener: LocationListener) {
        val api = Retrofit.Builder()
            .baseUrl(context.getString(R.string.compass_ip_api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(IPApi::class.java)
        api.ip().enqueue(object : Callback<CityLocation> {
            override fun onResponse(call: Call<CityLocation>, response: Response<CityLocation>) {
                response.body()?.let { listener.onLocation(it.latitude, it.longitude) }
            }

            override fun onFailure(call: Call<CityLocation>, t: Throwable) {}
        })
    }

    fun fetchLocation(context: Context, listener: LocationListener) = requestLocation(context, listener)

    companion object {
        private val instance = IpHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
