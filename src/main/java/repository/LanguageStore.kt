package repository

import android.app.Activity
import com.melralix.hudnavigationapp21.radio.remote.model.Language
import registry.RadioHostRegistry

/** The languages of the radio directory, with their station counts. */
object LanguageStore {
    fun observeLanguages(activity: Activity, onLoaded: (List<Language>) -> Unit) =
        RadioHostRegistry.load(RadioHostRegistry.api().languages(), onLoaded)
}
