/*
 * Gson model of one user record with id, username, phone number, consent type, registration token,
 * app, follower and following lists, and created and updated dates kept as raw strings. Each
 * property maps to its JSON key through @SerializedName, and @Expose only matters when Gson is
 * built to skip fields that lack it.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MeResponse(
    @Expose
    @SerializedName("_id")
    val _id: String,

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
    @SerializedName("followers")
    val followers: List<Follower>,

    @Expose
    @SerializedName("followings")
    val followings: List<Follower>,

    @Expose
    @SerializedName("createdDate")
    val createdDate: String,

    @Expose
    @SerializedName("updatedDate")
    val updatedDate: String,
) {
    /**
     * Lists all ten fields, including the token and phone number, and the nested lists print
     * through their elements' toString.
     */
    override fun toString(): String {
        return "MeResponse(_id='$_id', username='$username', phoneNumber='$phoneNumber', consentType=$consentType, registrationToken='$registrationToken', app='$app', followers=$followers, followings=$followings, createdDate='$createdDate', updatedDate='$updatedDate')"
    }
}
