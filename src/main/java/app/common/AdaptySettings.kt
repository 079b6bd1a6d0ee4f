/*
 * Keeps a few app settings in a private SharedPreferences file: a comment message, an Android id
 * and two first-paywall flags. Each setter writes with apply(), so getters see the new value at
 * once while the disk write happens in the background.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences

class AdaptySettings(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("adapty_settings", Context.MODE_PRIVATE)

    fun getCommentMessage(): String? {
        // Falls back to an empty string when the key is absent.
        return prefs.getString("comment_message", "")
    }

    fun setCommentMessage(commentMessage: String?) {
        prefs.edit().putString("comment_message", commentMessage).apply()
    }

    fun setAndroidId(androidId: String) {
        prefs.edit().putString("android_id", androidId).apply()
    }

    fun getAndroidId(): String? {
        return prefs.getString("android_id", null)
    }

    /**
     * Declared nullable, but it never returns null, because an unset flag reads as false.
     */
    fun getFirstPaywallSeen(): Boolean? = prefs.getBoolean("first_paywall_seen", false)

    fun setFirstPaywallSeen(value: Boolean) {
        prefs.edit().putBoolean("first_paywall_seen", value).apply()
    }

    fun getFirstPaywallButtonClicked(): Boolean? = prefs.getBoolean("first_paywall_button_clicked", false)

    fun setFirstPaywallButtonClicked(value: Boolean) {
        prefs.edit().putBoolean("first_paywall_button_clicked", value).apply()
    }

    companion object
}
