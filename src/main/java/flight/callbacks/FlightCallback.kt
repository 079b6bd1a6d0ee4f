/*
 * Result callback for a flight request: parsed response on success, no detail on error.
 */
package flight.callbacks

import com.melralix.hudnavigationapp21.flight_tracker.models.flight.Response

interface FlightCallback {
    fun onSuccess(response: Response)
    fun onError()
}
