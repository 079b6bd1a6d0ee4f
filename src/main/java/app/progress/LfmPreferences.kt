/*
 * Stores registration details, the consent type and a daily request counter in the
 * SharedPreferences held by InterstitialManager's instance. Every accessor fetches those
 * preferences again. When they are unavailable, reads give null, false or zero and writes are
 * skipped. Writes use apply, so they are saved asynchronously. checkDailyReset ties the counter to
 * the calendar day by comparing the stored enter date with the current time.
 */
package app.progress

import android.content.SharedPreferences
import com.melralix.hudnavigationapp21.location_finder.models.ConsentType
import com.melralix.hudnavigationapp21.location_finder.models.RegisterResponse
import java.util.Date
import ads.InterstitialManager
import utils.ActivityUtils

class LfmPreferences {

    var registrationToken: String?
        get() = getPreferences()?.getString(KEY_REGISTRATION_TOKEN, "")
        set(token) {
            getPreferences()?.edit()?.putString(KEY_REGISTRATION_TOKEN, token)?.apply()
        }

    /**
     * Writes all six registration fields in one edit so they are applied together; the consent
     * type is stored by its enum name.
     */
    fun saveRegistration(response: RegisterResponse) {
        getPreferences()?.edit()
            ?.putString(KEY_UID, response.id)
            ?.putString(KEY_USERNAME, response.username)
            ?.putString(KEY_PHONE, response.phoneNumber)
            ?.putString(KEY_API_TOKEN, response.apiToken)
            ?.putString(KEY_REGISTRATION_TOKEN, response.registrationToken)
            ?.putString(KEY_CONSENT_TYPE, response.consentType.name)
            ?.apply()
    }

    fun saveConsentType(consentType: ConsentType) {
        getPreferences()?.edit()
            ?.putString(KEY_CONSENT_TYPE, consentType.name)
            ?.apply()
    }

    fun getId(): String? {
        return getPreferences()?.getString(KEY_UID, "")
    }

    var username: String?
        get() = getPreferences()?.getString(KEY_USERNAME, "")
        set(username) {
            getPreferences()?.edit()
                ?.putString(KEY_USERNAME, username)
                ?.apply()
        }

    val phone: String?
        get() = getPreferences()?.getString(KEY_PHONE, "")

    val apiToken: String?
        get() = getPreferences()?.getString(KEY_API_TOKEN, "")

    val consentType: String
        get() = getPreferences()?.getString(KEY_CONSENT_TYPE, "").toString()

    fun hasRequestsLeft(): Boolean {
        // Missing preferences allow no requests. A stored count of 0 to 3 returns true, so after
        // four increments the count is 4 and this returns false.
        val count: Int = getPreferences()?.getInt(KEY_REQUEST_COUNT, 0) ?: return false
        return count <= 3
    }

    val requestCount: Int
        get() {
            val count: Int = getPreferences()?.getInt(KEY_REQUEST_COUNT, 0) ?: 0
            return count
        }

    fun incrementRequestCount() {
        // Reads the count, adds one and writes it back; with no preferences the write is skipped.
        val currentCount = (getPreferences()?.getInt(KEY_REQUEST_COUNT, 0) ?: 0) + 1
        getPreferences()?.edit()?.putInt(KEY_REQUEST_COUNT, currentCount)?.apply()
    }

    fun resetRequestCount() {
        getPreferences()?.edit()?.putInt(KEY_REQUEST_COUNT, 0)?.apply()
    }

    fun saveEnterDate(time: Long) {
        getPreferences()?.edit()?.putLong(KEY_ENTER_DATE, time)?.apply()
    }
    fun getEnterDate(): Long {
        return getPreferences()?.getLong(KEY_ENTER_DATE, 0L) ?: 0L
    }

    fun checkDailyReset() {
        // An enter date that was never saved reads as 0L, the epoch. When isSameDay reports a
        // different day, the counter goes back to 0 and the current time becomes the new enter
        // date.
        val midnight = Date(getEnterDate())
        val current = Date(System.currentTimeMillis())
        if (!ActivityUtils.isSameDay(midnight, current)) {
            resetRequestCount()
            saveEnterDate(current.time)
        }
    }

    private fun getPreferences(): SharedPreferences? {
        return InterstitialManager.getInstance()?.preferences
    }

    companion object {
        private const val KEY_UID = "lfm_id"
        private const val KEY_USERNAME = "lfm_username"
        private const val KEY_PHONE = "lfm_phone"
        private const val KEY_API_TOKEN = "lfm_api_token"
        private const val KEY_REGISTRATION_TOKEN = "lfm_registration_token"
        private const val KEY_CONSENT_TYPE = "lfm_consent_type"
        private const val KEY_REQUEST_COUNT = "lfm_request_count"
        private const val KEY_ENTER_DATE = "lfm_enter_date"
    }
}
