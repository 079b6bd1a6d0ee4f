/*
 * Request body naming the userId to follow, serialized by Gson under that key.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.SerializedName

data class FollowRequest(
    @SerializedName("userId") val userId: String
)
