package app.permissions

import android.app.Activity

/** Sets or clears window flags on an activity that is still alive. */
object WindowFlagHelper {
    fun applyFlags(activity: Activity?, flags: Int, enable: Boolean) {
        val window = activity?.window ?: return
        if (enable) window.addFlags(flags) else window.clearFlags(flags)
    }
}
