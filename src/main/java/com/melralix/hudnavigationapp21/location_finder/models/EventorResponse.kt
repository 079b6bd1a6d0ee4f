/*
 * Gson model of a record keyed by _id. It carries timing settings counted in whole seconds, a
 * status and a validation mode taken from this package's enums, a ping cron pattern, and creation
 * and update dates. The pattern and both dates stay as raw strings with no parsing here.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EventorResponse(
    @Expose @SerializedName("_id") val _id: String,
    @Expose @SerializedName("secondsRequiredPerFollow")val secondsRequiredPerFollow:  Int,
    @Expose @SerializedName("secondsRequiredPerLocation") val secondsRequiredPerLocation: Int,
    @Expose @SerializedName("status")val status: EventorStatus,
    @Expose @SerializedName("validation") val validation: EventorValidation,
    @Expose @SerializedName("pingSeconds") val pingSeconds: Int,
    @Expose @SerializedName("pingCronPattern") val pingCronPattern: String,
    @Expose @SerializedName("createdDate") val createdDate: String,
    @Expose @SerializedName("updatedDate") val updatedDate: String
) {
    /**
     * Lists every field. String fields are quoted and enums print their constant names, so an
     * active record with SMS validation shows status=ACTIVE, validation=SMS.
     */
    override fun toString(): String {
        return "EventorResponse(_id='$_id', secondsRequiredPerFollow=$secondsRequiredPerFollow, secondsRequiredPerLocation=$secondsRequiredPerLocation, status=$status, validation=$validation, pingSeconds=$pingSeconds, pingCronPattern='$pingCronPattern', createdDate='$createdDate', updatedDate='$updatedDate')"
    }
}
