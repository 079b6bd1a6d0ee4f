/*
 * Result callback for an airline request: parsed response on success, no detail on error.
 */
package flight.callbacks

import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse

interface AirlinesCallback {
    fun onSuccess(response : AirlinesResponse)
    fun onError()
}
