package app.ui.poolingcontainer

/**
 * Holder of all [PoolingContainerListener] instances registered for its corresponding view.
 */
internal class PoolingContainerListenerHolder {
    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun notifyRelease() {
        // Iterate backwards to maintain LIFO order
        for (i in listeners.indices.reversed()) {
            listeners[i].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        // Removes only the first matching entry.
        listeners.remove(listener)
    }
}
