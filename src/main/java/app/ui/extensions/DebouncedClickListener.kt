/*
 * Drops clicks that arrive within intervalMillis of the last accepted click. Timing uses the
 * monotonic boot clock.
 */
package app.ui.extensions

import android.os.SystemClock
import android.view.View

internal class DebouncedClickListener(
    private val intervalMillis: Long = 1000L,
    private val block: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        // Only accepted clicks reset the window.
        lastClickTime = SystemClock.elapsedRealtime()
        block(view)
    }
}
