/*
 * Opens the system share chooser with plain text. By default the text has the app's Play Store
 * page address for its own package appended. The share subject is the app's label, with
 * "(unknown)" used when the package lookup fails. Every failure inside the body is caught and
 * ignored, so the caller gets no sign that sharing did not happen.
 */
package app.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.melralix.hudnavigationapp21.utils.R

object ShareHelper {

    fun share(context: Context, text: String?) {
        shareWithStoreLink(context, text)
    }

    fun shareWithStoreLink(
        context: Context,
        text: String?,
        includeStoreUrl: Boolean = true
    ) {
        // This local copy shadows the parameter so the store URL can be appended to it.
        var text = text
        try {
            if (includeStoreUrl) {
                // A non-null text is followed by a space and the store address; a null text leaves
                // only the address.
                text = (if (text != null) "$text " else "") + "http://play.google.com/store/apps/details?id=" + context.packageName
            }
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }

            val pm: PackageManager = context.applicationContext.packageManager
            val applicationInfo: ApplicationInfo? = try {
                pm.getApplicationInfo(
                    context.packageName,
                    0
                )
            } catch (ignored: PackageManager.NameNotFoundException) {
                // A failed lookup of the app's own package falls through to the "(unknown)"
                // subject.
                null
            }
            val alternateAppName: String =
                (applicationInfo?.let(pm::getApplicationLabel) ?: "(unknown)").toString()

            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT, alternateAppName
            )

            shareIntent.putExtra(Intent.EXTRA_TEXT, text)

            // The chooser title comes from a string resource. If starting the activity throws, the
            // empty catch below hides it.
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.mym_share_with)
                )
            )
        } catch (exc: Exception) {
        }
    }
}
