/*
 * Gson model of one permission between two users, with an id and a user for each of from and to, a
 * status, date strings and an optional mutual flag. It implements Serializable, which works
 * because every field is a String, an enum or a Boolean. isMutual is a nullable var, so it is null
 * when the key is absent and can be set after parsing.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PermissionItem(
    @Expose
    @SerializedName("_id")
    val _id: String,

    @Expose
    @SerializedName("from")
    val from: String,

    @Expose
    @SerializedName("from_user")
    val from_user: String,

    @Expose
    @SerializedName("to")
    val to: String,

    @Expose
    @SerializedName("to_user")
    val to_user: String,

    @Expose
    @SerializedName("status")
    val status: PermissionStatus,

    @Expose
    @SerializedName("createdDate")
    val createdDate: String,

    @Expose
    @SerializedName("updatedDate")
    val updatedDate: String,

    @Expose
    @SerializedName("isMutual")
    var isMutual: Boolean?
) : Serializable {
    /**
     * Omits from_user, to_user and isMutual, and puts each field on its own line.
     */
    override fun toString(): String {
        return "PermissonRequest(_id='$_id',\n from='$from',\n to='$to',\n status=$status,\n createdDate='$createdDate',\n updatedDate='$updatedDate')"
    }
}
