/*
 * Holds the registration result that Gson maps from the JSON keys named in each SerializedName;
 * Expose marks every field for both reading and writing when Gson is set to skip unmarked fields.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @Expose
    @SerializedName("consentType")
    val consentType: ConsentType,
    @Expose
    @SerializedName("registrationToken")
    val registrationToken: String,
    @Expose
    @SerializedName("app")
    val app: String,
    @Expose
    @SerializedName("apiToken")
    val apiToken: String
) {
    override fun toString(): String {
        // Prints all seven fields in declared order, both tokens included.
        return "RegisterResponse(id='$id',username='$username',phoneNumber='$phoneNumber',consentType=$consentType,registrationToken='$registrationToken',app='$app',apiToken='$apiToken')"
    }
}
