/*
 * Gson model that pairs a contact's name with a phone number, both read as plain strings.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("name") @Expose val name: String,
    @SerializedName("phoneNumber") @Expose val phoneNumber: String
)
