/*
 * Gson model of a follower that holds its id, a registrationToken and a followType, all as plain
 * strings.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Follower(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("registrationToken") val registrationToken: String,
    @Expose @SerializedName("followType") val followType: String
)
