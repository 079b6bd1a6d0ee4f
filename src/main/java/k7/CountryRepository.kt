package k7

import android.app.Activity
import com.melralix.hudnavigationapp21.radio.remote.model.Country
import registry.RadioHostRegistry

/** The countries of the radio directory, with their station counts. */
object CountryRepository {
    fun loadCountries(activity: Activity, onLoaded: (List<Country>) -> Unit) =
        RadioHostRegistry.load(RadioHostRegistry.api().countries(), onLoaded)
}
