/*
 * Event that carries a single MessageCommand as an immutable data value.
 */
package app.events

import com.melralix.hudnavigationapp21.location_finder.models.MessageCommand

data class FirebaseMessageEvent(val command: MessageCommand)
