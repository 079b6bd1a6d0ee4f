/*
 * Gson model for an error body, mapping the statusCode and message JSON keys to its fields.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class APIError(
    @SerializedName("statusCode")
    @Expose
    val statusCode: Int,
    @SerializedName("message")
    @Expose
    val message: String
)
