package app.permissions

import android.content.Context
import com.melralix.hudnavigationapp21.utils.R
import configs.LicenseConfigLoader
import entries.LibraryItem
import entries.LicenseItem
import immutables.ImmutableCollections
import licenses.LicenseConfig
import licenses.LicenseLauncher

/**
 * Opens the licence screen with two generic entries placed ahead of the libraries from the
 * configuration.
 */
object LicencesLauncher {
    fun openLicencesTitled(context: Context?, activityTitle: String) {
        // A null context opens nothing.
        context?.let { ctx ->
            val libraries = mutableListOf<LibraryItem>()
            // Build the library configuration from the context
            val developerConfig = LicenseConfigLoader.fromContext(LicenseConfig.LicenseConfigBuilder(), ctx)
                .build()
            // Fallback licence entries, used unless the configuration defines a licence with a
            // matching key.
            var ofiLicense = LicenseItem("SIL Open Font License 1.1", "https://opensource.org/licenses/OFL-1.1", key = "ofl")
            var apacheLicense = LicenseItem("Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0", key = "Apache-2.0")

            // Search through developer's configured licenses
            for (l in developerConfig.licenses()) {
                // Any of these three keys replaces the font licence fallback. A later match
                // overrides an earlier one.
                if (l.key() == "ofl" || l.key() == "OFL-1.0" || l.key() == "OFL") ofiLicense = l
                if (l.key() == "Apache-2.0") apacheLicense = l
            }
            val licenseMeta = ImmutableCollections.emptyList()
            val licenseAttachments = ImmutableCollections.setOf(ofiLicense)

            val resAttachment = ImmutableCollections.emptySet()
            // Generic entries are added first, so they come before the configured libraries in the
            // list handed to the launcher.
            libraries += LibraryItem(
                "generic_ofl_font",
                "1.0.0",
                "Font Licenses OFL",
                "This is a generic font licensed under the SIL Open Font License (OFL).",
                null,
                licenseMeta,
                null,
                null,
                licenseAttachments,
                resAttachment
            )

            val licenseMeta2 = ImmutableCollections.emptyList()
            val licenseAttachments2 = ImmutableCollections.setOf(apacheLicense)

            val resAttachment2 = ImmutableCollections.emptySet()
            libraries += LibraryItem(
                "generic_apache_license",
                "1.0.0",
                "Font Licenses Apache 2.0",
                "This is a generic library licensed under the Apache License 2.0.",
                null,
                licenseMeta2,
                null,
                null,
                licenseAttachments2,
                resAttachment2
            )
            // Add the libraries from developer's config
            developerConfig.libraries().forEach { libraries.add(it) }

            // The licence list is taken from the configuration alone. The fallbacks appear only
            // through the libraries they are attached to.
            val licenseConfig = LicenseConfig(
                ImmutableCollections.toList(libraries),
                developerConfig.licenses()
            )
            // Launch the Licenses UI
            LicenseLauncher()
                .licenseConfig(licenseConfig)
                .useWebViewLicenses(true)
                .showVersions(true)
                .showFullLicenseTexts(true)
                .showLicenses(true)
                .openSourceLicensesTitle(activityTitle)
                .open(ctx)
        }
    }

    fun openLicences(context: Context?){
        // The screen title comes from a string resource.
        context?.let{ openLicencesTitled(it, it.getString(R.string.mym_licences)) }
    }
}
