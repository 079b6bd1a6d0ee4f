package app.permissions

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build an instance through the no-arg constructor.
 * Missing "lat", "lon" or "city" fields then become 0.0, 0.0 and null.
 */
data class CityLocation(
    @SerializedName("lat") val latitude: Double = 0.0,
    @SerializedName("lon") val longitude: Double = 0.0,
    @SerializedName("city") val cityName: String? = null,
)
