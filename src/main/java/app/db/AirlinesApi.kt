/*
 * Declares a source that returns the complete list of airline records synchronously.
 */
package app.db

import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse

interface AirlinesApi {

    fun fetchAirlines(): List<AirlinesResponse>
}
