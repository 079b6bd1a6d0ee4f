/*
 * Request body that carries one permissionId, serialized by Gson under that same key.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.SerializedName

data class ApproveDeclineRequest(
    @SerializedName("permissionId") val permissionId: String
) {
    /**
     * Wraps the id in single quotes, which the generated data class toString would not do.
     */
    override fun toString(): String {
        return "ApproveDeclineRequest(permissionId='$permissionId')"
    }
}
