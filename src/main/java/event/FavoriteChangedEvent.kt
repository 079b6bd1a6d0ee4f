package event

import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation

/** The station's favourite mark changed (posted by whoever stored the change). */
class FavoriteChangedEvent(val station: RadioStation, val isFavorite: Boolean)
