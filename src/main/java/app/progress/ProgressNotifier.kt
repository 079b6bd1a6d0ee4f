/*
 * Forwards follower counts to onInfluencer and following counts to onGamer on the single
 * registered listener, and drops them when none is set.
 */
package app.progress

import listeners.ProgressListener

object ProgressNotifier {
    private var listener: ProgressListener? = null

    fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }

    fun notifyFollowerCount(count: Int) {
        listener?.onInfluencer(count)
    }

    fun notifyFollowingCount(count: Int) {
        listener?.onGamer(count)
    }
}
