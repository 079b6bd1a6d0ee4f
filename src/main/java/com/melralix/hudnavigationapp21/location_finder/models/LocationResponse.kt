/*
 * Gson model pairing a nullable Location with a nullable "at" string; toString prints only the
 * coordinates, and shows null for both when location is null.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @Expose
    @SerializedName("location")
    val location: Location?,

    @Expose
    @SerializedName("at")
    val at: String?,
) {
    override fun toString(): String {
        return "LocationRequest(username='${location?.latitude}'-'${location?.longitude}',"
    }
}
