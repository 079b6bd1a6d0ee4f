/*
 * Reads and writes app settings in the private preferences file "setting". These settings include
 * a default location, cumulative ad-revenue figures, CPM flags, first-run flags for Adjust,
 * subscription state and an app-enter counter. Every accessor wraps the file in a new
 * SharedPrefsWriter. When the context is null, each getter returns a fixed fallback and each
 * setter does nothing. The add and increment methods combine a getter and a setter as
 * read-modify-write steps with no locking.
 */
package app.permissions

import android.content.Context
import android.content.SharedPreferences
import storage.SharedPrefsWriter

internal class SettingsStore(val context: Context?) {

    companion object SettingsStoreCompanion : Any() {}

    /**
     * Mode 0 is Context.MODE_PRIVATE. This stays null when context is null, and every accessor
     * checks it.
     */
    private val sharedPrefs: SharedPreferences? = context?.getSharedPreferences("setting", 0)

    fun getDefaultLocationLongitude(): Float {
        // The return inside let leaves the function directly, so the elvis branch runs only when
        // sharedPrefs is null.
        return sharedPrefs?.let {
            return SharedPrefsWriter(sharedPrefs).getFloat(
                "default_location_longitude",
                0F
            )
        }
            ?: run {
                return 0F
            }
    }

    fun getDefaultLocationLatitude(): Float {
        return sharedPrefs?.let {
            return SharedPrefsWriter(sharedPrefs).getFloat(
                "default_location_latitude",
                0F
            )
        }
            ?: run {
                return 0F
            }
    }

    fun getDefaultLocationCityName(): String {
        return sharedPrefs?.let {
            // getString may yield null, which is mapped to an empty string, so callers never
            // receive null.
            return SharedPrefsWriter(sharedPrefs).getString(
                "default_location_city_name",
                ""
            ) ?: ""
        }
            ?: run {
                return ""
            }
    }

    fun setCumulativeRevenue(revenue: Float) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putFloat(
                "cumulative_revenue_value",
                revenue
            )
        }
    }

    fun setCumulativeRevenueAverageTime(time: Long) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putLong(
                "cumulative_revenue_value_app_average_time",
                time
            )
        }
    }

    fun isCumulativeRevenueAverageTimeSent(): Boolean {
        return sharedPrefs?.let {
            return SharedPrefsWriter(it).getBoolean(
                "cumulative_revenue_value_app_average_time_send",
                false
            )
        }
            ?: run {
                return false
            }
    }

    fun setCumulativeRevenueAverageTimeSent(status: Boolean) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putBoolean(
                "cumulative_revenue_value_app_average_time_send",
                status
            )
        }
    }

    fun setCumulativeRevenueAtHome(revenue: Float) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putFloat(
                "cumulative_revenue_value_at_home",
                revenue
            )
        }
    }

    fun setS1ProgressTime(timeMs: Long) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putLong(
                "s1_progress_time_in_ms",
                timeMs
            )
        }
    }

    /**
     * Example: 1.5 gives "cpm_value1.5" and 2.0 gives "cpm_value2.0". Each distinct double maps to
     * its own boolean flag.
     */
    fun cpmValueKey(valueCPM: Double): String {
        return "cpm_value$valueCPM".replace(",", ".")
    }

    /**
     * Example: 3 gives "cpm_inters_value3", a separate namespace from cpmValueKey.
     */
    fun cpmIntersKey(valueCPM: Int): String {
        return "cpm_inters_value$valueCPM".replace(",", ".")
    }

    fun setCpmValue(valueCPM: Double, isShow: Boolean) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putBoolean(
                cpmValueKey(valueCPM),
                isShow
            )
        }
    }

    fun setCpmInters(valueCPM: Int, isShow: Boolean) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putBoolean(
                cpmIntersKey(valueCPM),
                isShow
            )
        }
    }

    /**
     * A missing key means first open and returns true, but a null context returns false.
     */
    fun isFirstOpenForAdjust(): Boolean {
        return sharedPrefs?.let {
            return SharedPrefsWriter(it).getBoolean(
                "first_open_for_adjust",
                true
            )
        }
            ?: run {
                return false
            }
    }

    fun setFirstOpenForAdjust(isFirstOpen: Boolean) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putBoolean(
                "first_open_for_adjust",
                isFirstOpen
            )
        }
    }

    fun isDebugApkSubscribed(): Boolean {
        return sharedPrefs?.let {
            return SharedPrefsWriter(it).getBoolean(
                "is_debug_apk_subscribed",
                false
            )
        }
            ?: run {
                return false
            }
    }

    fun setDebugApkSubscribed(status: Boolean) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putBoolean(
                "is_debug_apk_subscribed",
                status
            )
        }
    }

    fun setFirstAppRunningForAdjust(isFirstAppRunning: Boolean) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putBoolean(
                "first_app_running_for_adjust",
                isFirstAppRunning
            )
        }
    }

    /**
     * Same asymmetry as isFirstOpenForAdjust: the stored default is true, while the null-context
     * fallback is false.
     */
    fun isFirstAppRunningForAdjust(): Boolean {
        return sharedPrefs?.let {
            return SharedPrefsWriter(it).getBoolean(
                "first_app_running_for_adjust",
                true
            )
        }
            ?: run {
                return false
            }
    }

    /**
     * Returns false for a value whose flag was never written, as well as for one stored as false.
     */
    fun hasCpmValue(valueCPM: Double): Boolean {
        return sharedPrefs?.let {
            return SharedPrefsWriter(it).getBoolean(
                cpmValueKey(valueCPM),
                false
            )
        }
            ?: run {
                return false
            }
    }

    fun hasCpmInters(valueCPM: Int): Boolean {
        return sharedPrefs?.let {
            return SharedPrefsWriter(it).getBoolean(
                cpmIntersKey(valueCPM),
                false
            )
        }
            ?: run {
                return false
            }
    }

    fun setMediationType(value: String) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putString(
                "mediation_type_key",
                value
            )
        }
    }

    fun getMediationType(): String {
        return sharedPrefs?.let {
            return SharedPrefsWriter(it).getString(
                "mediation_type_key",
                ""
            ) ?: ""
        }
            ?: run {
                return ""
            }
    }

    fun setSubscriptionStatus(isSubscribed: Boolean) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putBoolean(
                "subscription_status",
                isSubscribed
            )
        }
    }

    fun isSubscriptionActive(): Boolean {
        return sharedPrefs?.let {
            return SharedPrefsWriter(it).getBoolean(
                "subscription_status",
                false
            )
        }
            ?: run {
                return false
            }
    }

    /**
     * Example: a stored 1.2 plus a revenue of 0.3 writes 1.5. Two concurrent calls can lose one of
     * the additions.
     */
    fun addCumulativeRevenue(revenue: Float) {
        setCumulativeRevenue(
            revenue = (getCumulativeRevenue() + revenue)
        )
    }

    /**
     * Adds to the stored running total of time rather than to an average; the sum starts from 0
     * when nothing is stored.
     */
    fun addCumulativeRevenueAverageTime(time: Long) {
        setCumulativeRevenueAverageTime(
            time = (getCumulativeRevenueAverageTime() + time)
        )
    }

    /**
     * The caller's default applies only when the key is missing; a null context returns 0, not
     * that default.
     */
    fun getS1ProgressTimeOr(default: Long): Long {
        sharedPrefs?.let {
            return SharedPrefsWriter(it).getLong("s1_progress_time_in_ms", default)
        }
            ?: run {
                return 0
            }
    }

    fun setAppEnterCounter(count: Int) {
        sharedPrefs?.let {
            SharedPrefsWriter(it).putInt(
                "app_enter_counter",
                count
            )
        }
    }

    fun getAppEnterCounter(): Int {
        sharedPrefs?.let {
            return SharedPrefsWriter(it).getInt("app_enter_counter", 0)
        }
            ?: run {
                return 0
            }
    }

    /**
     * Example: a stored 4 becomes 5. With a null context the read gives 0 and the write is
     * skipped.
     */
    fun incrementAppEnterCounter() {
        setAppEnterCounter(
            (getAppEnterCounter() + 1)
        )
    }

    fun getCumulativeRevenue(): Float {
        sharedPrefs?.let {
            return SharedPrefsWriter(it).getFloat("cumulative_revenue_value", 0F)
        }
            ?: run {
                return 0F
            }
    }

    fun getCumulativeRevenueAtHome(): Float {
        sharedPrefs?.let {
            return SharedPrefsWriter(it).getFloat("cumulative_revenue_value_at_home", 0F)
        }
            ?: run {
                return 0F
            }
    }

    /**
     * Read by addCumulativeRevenueAverageTime; it returns 0 when the key is missing or the context
     * is null.
     */
    fun getCumulativeRevenueAverageTime(): Long {
        sharedPrefs?.let {
            return SharedPrefsWriter(it).getLong(
                "cumulative_revenue_value_app_average_time",
                0
            )
        }
            ?: run {
                return 0
            }
    }
}
