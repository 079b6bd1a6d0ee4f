/*
 * Declares synchronous lookups of airport records, either all of them or those filtered by a
 * query.
 */
package app.db

import com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse

interface AirportsApi {

    fun fetchAirports(): List<AirportsResponse>

    fun fetchAirportsByQuery(query: String): List<AirportsResponse>
}
