package tracking

import androidx.fragment.app.FragmentActivity

/**
 * Counts a screen's clicks under a tag and asks for a rating every [track] frequency-th click
 * before the caller goes on. The rate prompt is the app's ratedialog.RateManager (showByTag), which
 * is not in this build yet: until then the caller's flow goes on at once, as after a declined
 * prompt.
 */
class ClickTracker(private val activity: FragmentActivity, private val onComplete: OnComplete) {

    fun interface OnComplete {
        fun onComplete(rated: Boolean, shown: Boolean, value: Int)
    }

    fun track(tag: String, frequency: Int) {
        onComplete.onComplete(false, false, -1)
    }
}
