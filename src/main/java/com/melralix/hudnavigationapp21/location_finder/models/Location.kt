/*
 * Coordinate pair whose latitude and longitude arrive and stay as strings, so numeric use needs
 * parsing first.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Location(
    @Expose @SerializedName("latitude") val latitude: String,
    @Expose @SerializedName("longitude") val longitude: String
)
