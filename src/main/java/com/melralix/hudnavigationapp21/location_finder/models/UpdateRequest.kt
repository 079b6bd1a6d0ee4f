/*
 * Carries the username, consent type and registration token for an update, each written by Gson
 * under the JSON key in its SerializedName, with ConsentType converted by Gson's own rules.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateRequest(
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
    @SerializedName("consentType")
    val consentType: ConsentType,
    @Expose
    @SerializedName("registrationToken")
    val registrationToken: String
) {
    override fun toString(): String {
        return "RegisterResponse(username='$username',registrationToken='$registrationToken',consentType=$consentType,"
    }
}
