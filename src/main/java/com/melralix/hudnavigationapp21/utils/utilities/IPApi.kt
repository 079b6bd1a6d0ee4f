/*
 * Retrofit interface with one GET call, resolved against the client's base URL, whose response is
 * converted into a CityLocation.
 */
package com.melralix.hudnavigationapp21.utils.utilities

import app.permissions.CityLocation
import retrofit2.Call
import retrofit2.http.GET

interface IPApi {

    @GET("json?key=YOUR_API_KEY")
    fun ip(): Call<CityLocation>
}
