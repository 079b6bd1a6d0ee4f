/* Stand-in for firebase-messaging's RemoteMessage: a data message's key/value pairs. */
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
