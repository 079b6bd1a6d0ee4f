package app.permissions

import android.util.Log

/**
 * Log with class simplename
 */
fun Any.logDebug(message: String) {
    // The tag is the runtime class's simple name, so subclasses log under their own name.
    Log.d(this.javaClass.simpleName, message)
}
