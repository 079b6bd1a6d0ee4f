/*
 * Each loader asks RadioHostRegistry.api() for the matching station Call and passes it, with the
 * callback, to RadioHostRegistry.load. Each function returns whatever load returns. A genre or
 * language is sent by its name field, not by any id, and the country is sent as the code string
 * given.
 */
package common.lib.core.radio.data.remote

import com.melralix.hudnavigationapp21.radio.remote.model.Genre
import com.melralix.hudnavigationapp21.radio.remote.model.Language
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import registry.RadioHostRegistry

/** The stations of one country (ISO code), genre (tag) or language, from the radio directory. */
object RadioRepository {
    fun loadByCountry(code: String, onLoaded: (List<RadioStation>) -> Unit) =
        RadioHostRegistry.load(RadioHostRegistry.api().stationsByCountryCode(code), onLoaded)

    fun loadByGenre(genre: Genre, onLoaded: (List<RadioStation>) -> Unit) =
        RadioHostRegistry.load(RadioHostRegistry.api().stationsByTag(genre.name), onLoaded)

    fun loadByLanguage(language: Language, onLoaded: (List<RadioStation>) -> Unit) =
        RadioHostRegistry.load(RadioHostRegistry.api().stationsByLanguage(language.name), onLoaded)
}
