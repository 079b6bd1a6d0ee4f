// Stand-in for Firebase Realtime Database, which no registry serves here: an in-memory store keyed by
// path ("user-comments/<id>"); a test reads a value back with reference.child(..).storedValue.
package com.google.firebase.database

import java.util.concurrent.ConcurrentHashMap

class FirebaseDatabase private constructor() {
    internal val values = ConcurrentHashMap<String, Any>()

    val reference: DatabaseReference
        get() = DatabaseReference(this, "")

    companion object {
        private val shared = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = shared
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {
    fun child(pathString: String) = DatabaseReference(database, if (path.isEmpty()) pathString else "$path/$pathString")

    /** Replaces what is at this path, children included; null removes it. */
    fun setValue(value: Any?) {
        database.values.keys.removeIf { it == path || it.startsWith("$path/") }
        if (value != null) database.values[path] = value
    }

    val storedValue: Any?
        get() = database.values[path]
}
