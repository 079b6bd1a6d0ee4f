/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging needs Google's servers). The device's
 * token is made here; send() stands in for FCM's send API, which the local location-finder server
 * (stubs/localserver/LfmApi.kt) calls for each push: a data message for this device's token reaches
 * the app's messaging service (the service declared for com.google.firebase.MESSAGING_EVENT) on the
 * main thread. Messages for other tokens (other devices) go nowhere.
 */
package com.google.firebase.messaging

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    var isAutoInitEnabled: Boolean = false

    @Volatile
    private var current: String? = null

    /** This device's token, made on first use and kept until deleteToken. */
    val token: Task<String>
        get() = Tasks.forResult(current ?: synchronized(this) {
            current ?: ("local-" + UUID.randomUUID()).also { current = it }
        })

    fun deleteToken(): Task<Void?> {
        current = null
        return Tasks.forResult(null)
    }

    private fun deliver(data: Map<String, String>) {
        val app = application() ?: return
        val intent = Intent(MESSAGING_EVENT).setPackage(app.packageName)
        app.packageManager.queryIntentServices(intent, 0).forEach {
            val service = Class.forName(it.serviceInfo.name).getDeclaredConstructor().newInstance() as FirebaseMessagingService
            service.attach(app)
            service.onMessageReceived(RemoteMessage(data))
        }
    }

    private fun application(): Application? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: ReflectiveOperationException) {
        null
    }

    companion object {
        private const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance

        /** A data message for [token]; delivered when it is this device's token. */
        @JvmStatic
        fun send(token: String, data: Map<String, String>) {
            if (token != instance.current) return
            Handler(Looper.getMainLooper()).post { instance.deliver(data) }
        }
    }
}
