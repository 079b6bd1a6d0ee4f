package flight.callbacks

/**
 * Told when a flight dialog closes.
 */
interface DismissListener {
    fun onDismiss()
}
