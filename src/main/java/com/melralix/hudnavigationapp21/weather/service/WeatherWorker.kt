package com.melralix.hudnavigationapp21.weather.service

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.melralix.hudnavigationapp21.weather.R
import com.melralix.hudnavigationapp21.weather.day.MyWeather
import com.melralix.hudnavigationapp21.weather.remote.ApiService
import com.melralix.hudnavigationapp21.weather.util.ApiKeyProvider
import com.melralix.hudnavigationapp21.weather.util.IpHelper
import com.melralix.hudnavigationapp21.weather.util.SettingsHelper

import network.RetrofitClient

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The worker is used to fetch the location of the user and get new weather data with this information.
 */
class WeatherWorker (context: Context, workerParameter: WorkerParameters) :
	CoroutineWorker(context, workerParameter) {

	override suspend fun doWork(): Result {
		val context = applicationContext
		try {
			// Suspends until the callback resumes the continuation. An exception passed to
			// resumeWithException is thrown here and turns into a failure result.
			val weather = suspendCancellableCoroutine<MyWeather> { continuation: CancellableContinuation<MyWeather> ->
				IpHelper.getInstance().fetchLocation(applicationContext, WeatherLocationListener(context, continuation)) }

		} catch (e: Throwable) {
			Log.e("Weather", "Error applying blur", e)
			return Result.failure()
		}
		return Result.success()
	}

	/**
	 * Listener which is called with the location of the user whose weather data should be received.
	 */
	private class WeatherLocationListener (
		private val context: Context,
		private val continuation: CancellableContinuation<MyWeather>
	) : IpHelper.LocationListener {

		/**
		 * Performs a request to the server to receive weather data.
		 */
		override fun onLocation(latitude: Double, longitude: Double) {
			val service = RetrofitClient.getClient(
				context.getString(R.string.url_prefix),
				context.getString(R.string.app_name_weather)
			).create(
				ApiService::class.java)
			var call =
				service.myWeather(ApiKeyProvider.apiKey(), latitude, longitude)
			// A nonzero selected city id replaces the coordinate request. The coordinate call is
			// then never enqueued.
			if (SettingsHelper.getInstance(context).selectedCityId() !=
				0) {
				call = service.getWeatherByCityId(
					ApiKeyProvider.apiKey(),
					SettingsHelper.getInstance(context).selectedCityId()
				)
			}
			// The request runs asynchronously. Only WeatherWeatherCallback resumes the suspended
			// doWork.
			call.enqueue(
				WeatherWeatherCallback(
					continuation
				))
		}


		/**
		 * Weather callback which is called after the weather request was made and got an answer.
		 */
		private class WeatherWeatherCallback (
			private val continuation: CancellableContinuation<MyWeather>
		) : Callback<MyWeather> {

			/**
			 * If the request failed, the waiting coroutine is resumed with the error.
			 */
			override fun onFailure(call: Call<MyWeather>, t: Throwable) {
				t.message
				// This makes the waiting suspendCancellableCoroutine in doWork throw t.
				continuation.resumeWithException(t)
			}

			/**
			 * If the request returned weather data, the waiting coroutine is resumed with it.
			 */
			override fun onResponse(call: Call<MyWeather>, response: Response<MyWeather>) {
				val weather = response.body()
					?: return continuation.resumeWithException(IllegalStateException("No weather data, HTTP " + response.code()))
				continuation.resume(weather)
			}
		}
	}
}
