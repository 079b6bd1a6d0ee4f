/*
 * Turns ad placement tags into analytics events and sends them with a clamped delay and,
 * optionally, a CPM value. A caller picks an AdEvent, usually through mapDisplayedTag,
 * mapLoadedTag or mapErrorTag using the same placement tag. It then calls logEvent or
 * logEventWithCpm. That call checks the analytics opt-out, builds a Bundle and hands the event
 * string to AnalyticsLogger.logFirebaseEvent. The object keeps no mutable state, so calls need no
 * particular order.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.permissions.AnalyticsLogger
import utils.ActivityUtils

object AdEventLogger {

    /**
     * Clamps the delay to the range 0..120_000 ms (2 minutes).
     */
    fun clampDelay(delay: Long): Long {
        // Bounds the value so the "time2" parameter stays between 0 and 2 minutes. For example,
        // -500 becomes 0, 300_000 becomes 120_000, and 45_000 passes unchanged.
        var d = delay
        if (d < 0) d = 0
        if (d > 120_000L) d = 120_000L
        return d
    }

    /**
     * Passes -1.0 so the cpm >= 0 check in logEventWithCpm fails and no "cpm" key is added.
     */
    fun logEvent(context: Context, event: AdEvent?, delay: Long) {
        logEventWithCpm(context, event, delay, -1.0)
    }

    fun logEventWithCpm(context: Context, event: AdEvent?, delay: Long, cpm: Double) {
        // The opt-out check runs before anything else, so a disabled context produces neither the
        // debug log nor the send.
        if(ActivityUtils.isAnalyticsDisabled(context)) return
        // A null event is ignored without any log.
        if (event != null) {
            val bundle = Bundle()
            val safeDelay = clampDelay(delay)
            // The clamped value is sent, not the raw one, so a delay of 200_000 arrives as
            // 120_000.
            bundle.putLong("time2", safeDelay)
            // Only a negative cpm counts as absent; a cpm of 0.0 is still attached.
            if (cpm >= 0) {
                bundle.putDouble("cpm", cpm)
            }
            Log.d("MYM_Firebase_Event", "Firebase event: " + event.eventString + " send...time2: " + safeDelay)
            // eventString is declared nullable, so let skips the send when it is null. Every
            // constant declared below has a non-null string.
            event.eventString?.let { AnalyticsLogger.logFirebaseEvent(context, it, bundle) }

        }
    }

    @JvmStatic
    fun mapDisplayedTag(tag: String?): AdEvent? {
        // Null and "" both give the generic AD_DISPLAYED_INTERS, as an unknown tag does, but they
        // also write a debug line. Two tags map to the S2 event, and two map to the start event.
        if (tag.isNullOrEmpty()) {
            Log.d("MYM_Ad_Tag", "!!!!! Displayed inters tag is empty !!!!!!!")
            return AdEvent.AD_DISPLAYED_INTERS
        }
        // Add new event here.
        return when (tag) {
            "inters_main" -> AdEvent.AD_DISPLAYED_INTERS_MENU
            "rewarded" -> AdEvent.AD_DISPLAYED_INTERS_REWARDED
            "inters_lib" -> AdEvent.AD_DISPLAYED_INTERS_LIB
            "inters_tut", "app_open_ad_tut" -> AdEvent.AD_DISPLAYED_INTERS_S2
            "app_open_ad_resume" -> AdEvent.AD_DISPLAYED_APP_OPEN_ON_RESUME
            "app_open_ad_start", "inters_start" -> AdEvent.AD_DISPLAYED_APP_OPEN_START
            else -> AdEvent.AD_DISPLAYED_INTERS
        }
    }

    /**
     * Uses the same tag table as mapDisplayedTag and mapErrorTag, so a new tag has to be added to
     * all three to stay consistent.
     */
    @JvmStatic
    fun mapLoadedTag(tag: String?): AdEvent? {
        if (tag.isNullOrEmpty()) {
            Log.d("MYM_Ad_Tag", "!!!!! Loaded inters tag is empty !!!!!!!")
            return AdEvent.AD_LOADED_INTERS
        }
        // Add new event here if app use multiple type ad unit at different event
        return when (tag) {
            "inters_main" -> AdEvent.AD_LOADED_INTERS_MENU
            "rewarded" -> AdEvent.AD_LOADED_INTERS_REWARDED
            "inters_lib" -> AdEvent.AD_LOADED_INTERS_LIB
            "inters_tut", "app_open_ad_tut" -> AdEvent.AD_LOADED_INTERS_S2
            "app_open_ad_resume" -> AdEvent.AD_LOADED_APP_OPEN_ON_RESUME
            "app_open_ad_start", "inters_start" -> AdEvent.AD_LOADED_APP_OPEN_START
            else -> AdEvent.AD_LOADED_INTERS
        }
    }

    /**
     * Unknown, null or empty tags all fall back to AD_ERROR_INTERS.
     */
    @JvmStatic
    fun mapErrorTag(tag: String?): AdEvent? {
        if (tag.isNullOrEmpty()) {
            Log.d("MYM_Ad_Tag", "!!!!! Error inters tag is empty !!!!!!!")
            return AdEvent.AD_ERROR_INTERS
        }
        return when (tag) {
            "inters_main" -> AdEvent.AD_ERROR_INTERS_MENU
            "rewarded" -> AdEvent.AD_ERROR_INTERS_REWARDED
            "inters_lib" -> AdEvent.AD_ERROR_INTERS_LIB
            "inters_tut", "app_open_ad_tut" -> AdEvent.AD_ERROR_INTERS_S2
            "app_open_ad_resume" -> AdEvent.AD_ERROR_APP_OPEN_ON_RESUME
            "app_open_ad_start", "inters_start" -> AdEvent.AD_ERROR_APP_OPEN_START
            else -> AdEvent.AD_ERROR_INTERS
        }
    }

    /**
     * eventString is the exact name passed to the analytics call, so renaming a string changes the
     * reported event.
     */
    enum class AdEvent(val eventString: String?) {
        // Inters ad
        AD_ERROR_INTERS("Ad_Error_inters"),

        /**
         * None of the three tag mappers returns this constant; only a caller naming it directly
         * can log it.
         */
        @Deprecated("")
        AD_ERROR_LOAD_INTERS("Ad_Error_Load_inters"),

        @Deprecated("")
        AD_ERROR_SHOW_INTERS("Ad_Error_Show_inters"),
        AD_ERROR_INTERS_MENU("Ad_Error_inters_menu"),
        AD_ERROR_INTERS_S2("Ad_Error_inters_s2"),
        AD_ERROR_INTERS_LIB("Ad_Error_inters_lib"),
        AD_ERROR_INTERS_REWARDED("Ad_Error_inters_rewarded"),
        AD_LOADED_INTERS("Ad_Loaded_inters"),
        AD_LOADED_INTERS_MENU("Ad_Loaded_inters_menu"),
        AD_LOADED_INTERS_S2("Ad_Loaded_inters_s2"),
        AD_LOADED_INTERS_LIB("Ad_Loaded_inters_lib"),
        AD_LOADED_INTERS_REWARDED("Ad_Loaded_inters_rewarded"),
        AD_DISPLAYED_INTERS("Ad_Displayed_inters"),
        AD_DISPLAYED_INTERS_MENU("Ad_Displayed_inters_menu"),
        AD_DISPLAYED_INTERS_S2("Ad_Displayed_inters_s2"),
        AD_DISPLAYED_INTERS_LIB("Ad_Displayed_inters_lib"),
        AD_DISPLAYED_INTERS_REWARDED("Ad_Displayed_inters_rewarded"),

        // App Open Ad
        AD_ERROR_APP_OPEN_ON_RESUME("Ad_Error_app_open_onresume"),
        AD_LOADED_APP_OPEN_ON_RESUME("Ad_Loaded_app_open_onresume"),
        AD_DISPLAYED_APP_OPEN_ON_RESUME("Ad_Displayed_app_open_onresume"),

        AD_ERROR_APP_OPEN_START("Ad_Error_app_open_start"),
        AD_LOADED_APP_OPEN_START("Ad_Loaded_app_open_start"),
        AD_DISPLAYED_APP_OPEN_START("Ad_Displayed_app_open_start"),

        // Banner ad
        AD_ERROR_BANNER("Ad_Error_banner"),
        AD_LOADED_BANNER("Ad_Loaded_banner"),

        // Native ad
        AD_ERROR_NATIVE("Ad_Error_native"),
        AD_LOADED_NATIVE("Ad_Loaded_native"),
        AD_SHOWED_NATIVE("Ad_Showed_native"),

        // Remote config
        REMOTE_CONFIG_LOADED("Remote_Config_Loaded"),
        /**
         * The semicolon ends the constant list, as enum syntax requires.
         */
        REMOTE_CONFIG_NOT_LOADED("Remote_Config_Not_Loaded");
    }
}
