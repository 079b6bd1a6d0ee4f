package event

import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation

/** The player is buffering the station's stream (true) or has finished (false). */
class PlaybackLoadingEvent(val station: RadioStation, val loading: Boolean)
