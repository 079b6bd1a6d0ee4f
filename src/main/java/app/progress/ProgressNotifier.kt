package app.progress

import listeners.ProgressListener

object ProgressNotifier {
    /**
     * Holds one listener only. Setting a new one replaces the old, and null silences every
     * notification.
     */
    private var listener: ProgressListener? = null

    fun setListener(l: ProgressListener?) {
        listener = l
    }

    fun notifyProgress(progress: Int) {
        listener?.onInfluencer(progress)
    }

    fun notifyError(code: Int) {
        listener?.onGamer(code)
    }
}
