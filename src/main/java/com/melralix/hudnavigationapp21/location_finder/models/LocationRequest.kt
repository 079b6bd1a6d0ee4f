/*
 * Request body that nests one Location under the location key.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocationRequest(
    @Expose @SerializedName("location") val location: Location
) {
    /**
     * Labels the coordinates as username, so latitude 12.5 and longitude 3.1 print as
     * LocationRequest(username='12.5'-'3.1',
     */
    override fun toString(): String {
        return "LocationRequest(username='${location.latitude}'-'${location.longitude}',"
    }
}
