/*
 * Result callback for an airport request: parsed response on success, no detail on error.
 */
package flight.callbacks

import com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse

interface AirportsCallback {
    fun onSuccess(response: AirportsResponse)
    fun onError()
}
