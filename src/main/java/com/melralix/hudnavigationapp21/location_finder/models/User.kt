/*
 * Describes one user as Gson reads or writes it, keyed by each SerializedName; userId alone may be
 * null, and Serializable lets UserList put each user into a Parcel as a serialized value.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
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
    @SerializedName("userId")
     val userId: String?
) : Serializable {
    override fun toString(): String {
        return "RegisterResponse(userId='$userId',username='$username',phoneNumber='$phoneNumber',consentType=$consentType,"
    }
}
