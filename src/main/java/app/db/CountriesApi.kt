/*
 * Declares a synchronous lookup of country records that match a query string.
 */
package app.db

import com.melralix.hudnavigationapp21.flight_tracker.models.country.CountryResponse

interface CountriesApi {

    fun fetchCountries(query: String): List<CountryResponse>
}
