/*
 * Opens the AboutLibraries licence screen with the app's generated library list plus two generic
 * entries, one for OFL-licensed fonts and one for Apache-2.0 code. When a licence in the generated
 * config has a matching hash, it replaces the built-in default, so those entries point to the same
 * licence object the config uses. A null context does nothing.
 */
package app.permissions

import android.content.Context
import com.melralix.hudnavigationapp21.utils.R
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

object LicencesLauncher {
    fun openLicencesTitled(context: Context?, activityTitle: String) {
        context?.let { ctx ->
            val libraries = mutableListOf<Library>()
            // Build the library configuration from the context
            val developerConfig = Libs.Builder().withContext(ctx)
                .build()
            // These fallback licences are declared var so the loop below can swap in the
            // configured instances.
            var oflLicense = License("SIL Open Font License 1.1", "https://opensource.org/licenses/OFL-1.1", hash = "ofl")
            var apacheLicense = License("Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0", hash = "Apache-2.0")

            // Search through developer's configured licenses
            for (l in developerConfig.licenses) {
                // Any of three OFL hash spellings is accepted; if several are present, the last
                // one in iteration order wins.
                if (l.hash == "ofl" || l.hash == "OFL-1.0" || l.hash == "OFL") oflLicense = l
                if (l.hash == "Apache-2.0") apacheLicense = l
            }
            val fontDevelopers = persistentListOf<Developer>()
            val fontLicenses = persistentSetOf(oflLicense)

            val fontFunding = persistentSetOf<Funding>()
            // The generic entries are added before the configured libraries, so they come first in
            // the list passed to Libs.
            libraries += Library(
                "generic_ofl_font",
                "1.0.0",
                "Font Licenses OFL",
                "This is a generic font licensed under the SIL Open Font License (OFL).",
                null,
                fontDevelopers,
                null,
                null,
                fontLicenses,
                fontFunding
            )

            val apacheDevelopers = persistentListOf<Developer>()
            val apacheLicenses = persistentSetOf(apacheLicense)

            val apacheFunding = persistentSetOf<Funding>()
            libraries += Library(
                "generic_apache_license",
                "1.0.0",
                "Font Licenses Apache 2.0",
                "This is a generic library licensed under the Apache License 2.0.",
                null,
                apacheDevelopers,
                null,
                null,
                apacheLicenses,
                apacheFunding
            )
            // Add the libraries from developer's config
            developerConfig.libraries.forEach { libraries.add(it) }

            // Only the configured licences are passed here; a fallback licence not found in the
            // config exists only inside its generic library entry.
            val licenseConfig = Libs(
                libraries.toImmutableList(),
                developerConfig.licenses
            )
            // Launch the Licenses UI
            LibsBuilder()
                .withLibs(licenseConfig)
                .withHtmlLicense(true)
                .withVersionShown(true)
                .withLicenseDialog(true)
                .withLicenseShown(true)
                .withActivityTitle(activityTitle)
                .start(ctx)
        }
    }

    fun openLicences(context: Context?){
        // A null context is ignored; otherwise the screen title comes from a string resource.
        context?.let{ openLicencesTitled(it, it.getString(R.string.mym_licences)) }
    }
}
