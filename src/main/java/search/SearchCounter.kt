package search

import android.content.Context

/** Counts the flight searches of this process; the application creates the shared instance. */
class SearchCounter private constructor(val context: Context) {

    var count = 0

    companion object {
        @JvmStatic
        var instance: SearchCounter? = null
            private set

        class Initializer(private val context: Context) {
            fun initialize(): SearchCounter =
                SearchCounter(context.applicationContext).also { instance = it }
        }
    }
}
