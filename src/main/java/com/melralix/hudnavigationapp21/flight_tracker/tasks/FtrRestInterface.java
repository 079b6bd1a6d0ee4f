/*
 * Declares the HTTP endpoints of a flight-data REST service as a Retrofit interface. Retrofit
 * builds the implementation, and each method returns a Call that the caller executes or enqueues.
 * The response body is converted into the named model type. Every path carries the key in its
 * fixed query string, and @Query parameters are appended after it.
 */
package com.melralix.hudnavigationapp21.flight_tracker.tasks;

import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.Airlines;
import com.melralix.hudnavigationapp21.flight_tracker.models.airports.Airports;
import com.melralix.hudnavigationapp21.flight_tracker.models.country.Country;
import com.melralix.hudnavigationapp21.flight_tracker.models.delay.Delay;
import com.melralix.hudnavigationapp21.flight_tracker.models.flight.Flight;
import com.melralix.hudnavigationapp21.flight_tracker.models.nearby.Nearby;
import com.melralix.hudnavigationapp21.flight_tracker.models.routes.Routes;
import com.melralix.hudnavigationapp21.flight_tracker.models.schedule.AirportSchedule;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FtrRestInterface {
    @GET("airlines?api_key=YOUR_API_KEY")
    Call<Airlines> getAllAirlines();

    @GET("airports?api_key=YOUR_API_KEY")
    Call<Airports> getAllAirports();

    @GET("countries?api_key=YOUR_API_KEY")
    Call<Country> getAllCountry();

    @GET("flights?api_key=YOUR_API_KEY")
    Call<Flight> getAllFlights();

    @GET("countries?api_key=YOUR_API_KEY")
    Call<Country> getCountry(@Query("code") String code);


    /**
     * The delay threshold and the departures type are fixed in the path, so callers cannot change
     * them.
     */
    @GET("delays?delay=60&type=departures&api_key=YOUR_API_KEY")
    Call<Delay> getDelays();

    @GET("nearby?api_key=YOUR_API_KEY")
    Call<Nearby> getNearby(@Query("lat") Double lat, @Query("lng") Double lng, @Query("distance") Double distance);

    @GET("routes?api_key=YOUR_API_KEY")
    Call<Routes> getRoutes(@Query("dep_iata") String depIata, @Query("arr_iata") String arrIata, @Query("airline_iata") String airlineIata);

    @GET("schedules?api_key=YOUR_API_KEY")
    Call<AirportSchedule> getScheduleArr(@Query("arr_iata") String arrIata);

    @GET("schedules?api_key=YOUR_API_KEY")
    Call<AirportSchedule> getScheduleDep(@Query("dep_iata") String depIata);
}
