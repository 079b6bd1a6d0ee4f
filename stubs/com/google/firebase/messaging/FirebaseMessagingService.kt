/*
 * Stand-in for firebase-messaging's FirebaseMessagingService: the app's subclass is handed the data
 * messages that the FirebaseMessaging stand-in delivers.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null

    internal fun attach(context: Context) = attachBaseContext(context)
}
