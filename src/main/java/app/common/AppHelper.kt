/*
 * Gathers helpers used from activities: choosing a language tag from the current locale, deriving
 * the Adapty request timeout from remote config, opening the Play Store subscriptions page and
 * showing a long snackbar. The timeout getter reads remote config on every access, so
 * getTimeInterval always reflects the latest stored value.
 */
package app.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.remoteconfig.RemoteConfig2 as RemoteConfigHolder
import utils.ActivityUtils
import com.adapty.utils.TimeInterval
import com.google.android.material.snackbar.Snackbar

object AppHelper {

    fun getLanguageTag(activity: Activity): String {
        val resources = activity.resources
        val configuration = resources?.configuration
        // From API 24 the first entry of the locale list is the primary locale; older versions
        // only expose the single deprecated locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration?.locales?.get(0)
        } else {
            configuration?.locale
        }
        val languageTag = locale?.toLanguageTag()
        // Falls back to "en" when no locale is available or its tag is empty.
        return if (languageTag != null && languageTag.isNotEmpty()) languageTag else "en"
    }

    val adaptyTimeout: Long
        get() {
            val timeoutFromRemoteConfig = RemoteConfigHolder.getInstance()
                .getLong("adapty_timeout_in_seconds")

            // A missing, zero or negative config value yields the default. For example, 0 gives 5
            // seconds, while 12 stays 12.
            val timeoutInSeconds = if (timeoutFromRemoteConfig > 0) {
                timeoutFromRemoteConfig
            } else {
                5L
            }

            return timeoutInSeconds
        }

    fun getTimeInterval(): TimeInterval = TimeInterval.seconds(adaptyTimeout.toInt())

    fun openSubscriptions(activity: Activity) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions")
        )
        activity.startActivity(intent)
    }

    fun showSnackbar(view: View?, message: String) {
        if (view == null) return

        val context = view.context
        // Skips the snackbar when ActivityUtils reports the view's context as finishing.
        if (ActivityUtils.isActivityFinishing(context)) return

        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.show()
    }
}
