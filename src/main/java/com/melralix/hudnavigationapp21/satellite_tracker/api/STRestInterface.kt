/*
 * Declares Retrofit calls on v1/satellite_list. Each returns an unexecuted Call that decodes a
 * list of STSatelliteString.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.api

import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteString

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface STRestInterface {

    @GET("v1/satellite_list")
    fun getSatelliteList(): Call<List<STSatelliteString>>

    /**
     * Same path narrowed by the NORAD_CAT_ID query, yet still typed as a list.
     */
    @GET("v1/satellite_list")
    fun getSatellite(@Query("NORAD_CAT_ID") satelliteId: Int): Call<List<STSatelliteString>>
}
