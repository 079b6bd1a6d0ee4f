package com.melralix.hudnavigationapp21.location_finder.services

import app.events.FirebaseMessageEvent
import app.events.LocationEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melralix.hudnavigationapp21.location_finder.models.MessageCommand
import org.greenrobot.eventbus.EventBus

/**
 * Receives the location finder's pushes (data "command", and for LOCATION_NEW the "userId" and
 * "location" JSON with latitude, longitude and at). Each known command is posted sticky as a
 * FirebaseMessageEvent; a new location also as a LocationEvent for the follow map.
 */
class LfmMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val command = MessageCommand.values().firstOrNull { it.name == message.data["command"] } ?: return
        val userId = message.data["userId"]
        val location = message.data["location"]
        if (command == MessageCommand.LOCATION_NEW && userId != null && location != null) {
            EventBus.getDefault().postSticky(LocationEvent(userId, location))
        }
        EventBus.getDefault().postSticky(FirebaseMessageEvent(command))
    }
}
