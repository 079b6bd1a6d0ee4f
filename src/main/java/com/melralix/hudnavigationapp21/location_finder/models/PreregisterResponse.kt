/*
 * Gson model of a reply that holds a single message string.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PreregisterResponse(
    @Expose
    @SerializedName("message")
    val message: String,
)
