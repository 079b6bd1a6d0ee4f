/*
 * Gson wrapper whose single result key holds the approve or decline outcome object.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApproveDeclineResponse(
    @Expose @SerializedName("result") val result: ApproveDeclineResponseResult
)
