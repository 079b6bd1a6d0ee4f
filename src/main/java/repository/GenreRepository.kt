package repository

import android.app.Activity
import com.melralix.hudnavigationapp21.radio.remote.model.Genre
import registry.RadioHostRegistry

/** The genres (tags) of the radio directory, with their station counts. */
object GenreRepository {
    fun fetchGenres(activity: Activity, onLoaded: (List<Genre>) -> Unit) =
        RadioHostRegistry.load(RadioHostRegistry.api().tags(), onLoaded)
}
