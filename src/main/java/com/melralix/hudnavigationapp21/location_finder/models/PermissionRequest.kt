/*
 * Request body pairing a PermissionStatus with a PermissionType; Gson writes both enums by their
 * constant names.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PermissionRequest(
    @Expose
    @SerializedName("status")
    val status: PermissionStatus,

    @Expose
    @SerializedName("type")
    val type: PermissionType
)
