/*
 * Gson fills one timetable row from the JSON keys in the annotations. Each field is a String that
 * stays null when its key is absent, and the getters only return these fields. Times and status
 * are kept as raw text and are not parsed here.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.schedule;

import com.google.gson.annotations.SerializedName;

/** One timetable row of an airport. */
public class Response {

    @SerializedName("flight_number")
    private String flightNumber;
    @SerializedName("dep_iata")
    private String depIata;
    @SerializedName("arr_iata")
    private String arrIata;
    @SerializedName("dep_time")
    private String depTime;
    @SerializedName("arr_time")
    private String arrTime;
    @SerializedName("status")
    private String status;

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getDepIata() {
        return depIata;
    }

    public String getArrIata() {
        return arrIata;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getStatus() {
        return status;
    }
}
