package event

import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation

/** The player started or stopped the station (posted sticky, so a screen that opens later shows the last state). */
class PlayStateEvent(val station: RadioStation, val playing: Boolean)
