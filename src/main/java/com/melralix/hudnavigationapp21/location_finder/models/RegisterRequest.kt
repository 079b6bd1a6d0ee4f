/*
 * Gson request body for registration with a username, phone number, code, registration token and
 * consent type, all non-null strings. Here consentType is a plain String, not the ConsentType type
 * that MeResponse uses.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @Expose
    @SerializedName("username")
    val username: String,

    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @Expose
    @SerializedName("code")
    val code: String,

    @Expose
    @SerializedName("registrationToken")
    val registrationToken: String,

    @Expose
    @SerializedName("consentType")
    val consentType: String,
) {
    /**
     * Prints every field, including the code and the token.
     */
    override fun toString(): String {
        return "RegisterRequest(username='$username', phoneNumber='$phoneNumber', code='$code', registrationToken='$registrationToken', consentType='$consentType')"
    }
}
