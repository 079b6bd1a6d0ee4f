/*
 * Outcome of an approve or decline reply: the status key is read into the field named result, and
 * data echoes back the permissionId.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApproveDeclineResponseResult(
    @Expose @SerializedName("status") val result: String,
    @Expose @SerializedName("data")val data: ApproveDeclineRequest
)
