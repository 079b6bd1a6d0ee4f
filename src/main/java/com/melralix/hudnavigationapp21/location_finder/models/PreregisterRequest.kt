/*
 * Body that carries only a phone number; it has no @Expose, so a Gson that requires @Expose would
 * skip it.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.SerializedName

data class PreregisterRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
) {
    override fun toString(): String {
        return "PreregisterRequest(phoneNumber='$phoneNumber')"
    }
}
