/*
 * Adds an edit helper that applies a suspend transform to a mutable copy of the current
 * preferences and stores the result through updateData.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    return updateData { prefs ->
        prefs
            .toMutablePreferences()
            .apply {
                // Changes made here become the new stored preferences; the returned Preferences is
                // that result.
                transform(this)
            }
    }
}
