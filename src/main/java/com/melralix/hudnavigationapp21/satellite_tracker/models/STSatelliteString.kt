package com.melralix.hudnavigationapp21.satellite_tracker.models

import com.google.gson.annotations.SerializedName

/**
 * One orbital-element record of the backend's v1/satellite_list: the object and its two-line
 * element set.
 */
data class STSatelliteString(
    @SerializedName("OBJECT_NAME") val objectName: String,
    @SerializedName("OBJECT_ID") val objectId: String,
    @SerializedName("NORAD_CAT_ID") val noradCatId: Int,
    @SerializedName("TLE_LINE1") val tleLine1: String,
    @SerializedName("TLE_LINE2") val tleLine2: String
)
