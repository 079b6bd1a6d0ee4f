/*
 * Sends analytics events to Firebase Analytics, all through logFirebaseEvent, which first
 * normalizes the event name with sanitizeEventName. logAdImpression adds a currency and value
 * bundle, while logEvent sends a bare event. A null context or null event name makes either entry
 * point do nothing.
 */
package app.permissions

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

object AnalyticsLogger {

    fun logAdImpression(context: Context?, revenue: Double?) {
        // Only a non-null revenue above zero is logged; null, zero and negative values are
        // dropped.
        if ((revenue != null && !(revenue <= 0))) {
            Bundle().apply {
                // The currency is fixed, so revenue must already be expressed in US dollars.
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                putDouble(FirebaseAnalytics.Param.VALUE, revenue)
                // With a null context the bundle is built but no event is sent.
                context?.let { ctx ->
                    logFirebaseEvent(ctx, "ad_impression", this)
                }
            }
        }
    }

    @JvmStatic
    fun logEvent(context: Context?, eventString: String?) {
        if (eventString != null) {
            context?.let { ctx ->
                logFirebaseEvent(ctx, eventString, null)
            }
        }
    }

    fun logFirebaseEvent(context: Context, eventString: String, bundle: Bundle? = null) {
        FirebaseAnalytics.getInstance(context).logEvent(
            sanitizeEventName(
                eventString
            ),
            bundle
        )
    }

    /**
     * Example: " Ad Click! " trims to "Ad Click!", lowercases to "ad click!", then each character
     * outside letters, digits and underscore becomes "_", giving "ad_click_"; longer results are
     * cut to 40 characters. The result is passed to logDebug and then returned unchanged.
     */
    fun sanitizeEventName(name: String): String {
        return name.trim().lowercase(Locale.ENGLISH)
            .replace(Regex("[^a-zA-Z0-9_]"), "_")
            .take(40)
            .apply { logDebug("FirebaseEvent: $this") }
    }
}
