package app.progress

import listener.ProgressListener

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
        listener?.onProgressUpdate(progress)
    }

    fun notifyError(code: Int) {
        listener?.onError(code)
    }
}
