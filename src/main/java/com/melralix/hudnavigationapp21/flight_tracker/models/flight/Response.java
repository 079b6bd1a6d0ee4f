/*
 * Carries one flight's fields as Gson reads them from the JSON keys in @SerializedName. There are
 * only getters, so nothing but deserialization sets them.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.flight;

import com.google.gson.annotations.SerializedName;

/**
 * One flight in the air: its codes, position (degrees), heading dir (degrees), altitude alt (m),
 * speed (km/h) and its departure and arrival airports.
 */
public class Response {

    @SerializedName("flight_iata")
    private String flightIata;
    @SerializedName("flight_icao")
    private String flightIcao;
    /**
     * Every number here is boxed (Double, Float, Integer), so an absent key stays null and callers
     * must check before unboxing.
     */
    @SerializedName("lat")
    private Double lat;
    @SerializedName("lng")
    private Double lng;
    @SerializedName("dir")
    private Float dir;
    @SerializedName("alt")
    private Integer alt;
    @SerializedName("speed")
    private Integer speed;
    /**
     * Airports are given by code strings only; arrival has both an IATA and an ICAO code,
     * departure only IATA.
     */
    @SerializedName("dep_iata")
    private String depIata;
    @SerializedName("arr_iata")
    private String arrIata;
    @SerializedName("arr_icao")
    private String arrIcao;

    public String getFlightIata() {
        return flightIata;
    }

    public String getFlightIcao() {
        return flightIcao;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Float getDir() {
        return dir;
    }

    public Integer getAlt() {
        return alt;
    }

    public Integer getSpeed() {
        return speed;
    }

    public String getDepIata() {
        return depIata;
    }

    public String getArrIata() {
        return arrIata;
    }

    public String getArrIcao() {
        return arrIcao;
    }
}
