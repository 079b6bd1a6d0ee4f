package app.ads

import android.app.Activity

/**
 * Detects ad-related activities by class name patterns.
 */
object AdActivityDetector {

    /**
     * As a JvmField this is a plain public field, so Java code can change it without calling
     * setAdsEnabled.
     */
    @JvmField
    var adsEnabled = true

    /**
     * Package part that marks ad SDK classes.
     */
    private const val UNIVERSAL_AD_PATTERN = ".ads."

    /**
     * Matches case-insensitive substrings of the fully qualified class name. For example,
     * com.example.ads.MainActivity counts as an ad activity.
     */
    fun isAdActivity(activity: Activity): Boolean {
        val className = activity.javaClass.name.lowercase()

        // Universal detection: any class containing .ads. in the package path
        if (className.contains(UNIVERSAL_AD_PATTERN)) return true

        // ByteDance SDK
        if (className.contains("bytedance")) return true

        // Fallback checks for activities whose names don't follow the pattern
        if (className.contains("facebook") || className.contains("audience")) return true
        if (className.contains("unityads")) return true
        if (className.contains("applovin")) return true
        if (className.contains("ironsource")) return true
        if (className.contains("adcolony")) return true
        if (className.contains("vungle")) return true
        if (className.contains("admostinterstitialadactivity")) return true

        return false
    }

    fun isAdsDisabled(): Boolean {
        return !adsEnabled
    }

    fun setAdsEnabled(enabled: Boolean) {
        adsEnabled = enabled
    }
}
