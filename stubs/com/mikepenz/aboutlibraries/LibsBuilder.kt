// Stand-in for the screen of AboutLibraries' UI module (com.mikepenz:aboutlibraries), which needs
// material 1.12 and navigation 2.7 resources that Debian's API-29 aapt can't build. The licence data
// itself comes from the real aboutlibraries-core; this shows it as a plain list in a dialog.
package com.mikepenz.aboutlibraries

import android.app.AlertDialog
import android.content.Context
import android.text.Html

class LibsBuilder {
    private var libs: Libs? = null
    private var title: String? = null
    private var versionShown = false
    private var licenseShown = false

    fun withLibs(libs: Libs): LibsBuilder = apply { this.libs = libs }
    fun withHtmlLicense(html: Boolean): LibsBuilder = this
    fun withVersionShown(shown: Boolean): LibsBuilder = apply { versionShown = shown }
    fun withLicenseDialog(shown: Boolean): LibsBuilder = this
    fun withLicenseShown(shown: Boolean): LibsBuilder = apply { licenseShown = shown }
    fun withActivityTitle(title: String): LibsBuilder = apply { this.title = title }

    fun start(context: Context) {
        val entries = libs?.libraries.orEmpty().map { library ->
            buildString {
                append("<b>").append(library.name).append("</b>")
                if (versionShown && !library.artifactVersion.isNullOrEmpty()) append(" ").append(library.artifactVersion)
                if (licenseShown) library.licenses.forEach { append("<br/>").append(it.name) }
            }
        }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(entries.map { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
