/*
 * Wraps the phone numbers to look up as a JSON array named numbers.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserFindRequest(
    @Expose
    @SerializedName("numbers")
    val numbers: List<String>
)
