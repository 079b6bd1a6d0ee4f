package flight.callbacks

/**
 * Told when the route-time dialog closes.
 */
interface RouteTimeListener {
    fun onDismissed()
}
