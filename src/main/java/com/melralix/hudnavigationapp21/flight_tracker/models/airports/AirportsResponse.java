/*
 * Holds one airport's id, codes, name and coordinates. Gson fills the fields from the JSON keys
 * named in @SerializedName, and the getters and setters give read and write access to each one.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.airports;

import com.google.gson.annotations.SerializedName;

/**
 * One airport: a row of airport_table (Room maps the columns by these property names) and an
 * item of the backend's airports list.
 */
public class AirportsResponse {

    private int id;
    @SerializedName("icao_code")
    private String icaoCode;
    @SerializedName("country_code")
    private String countryCode;
    /**
     * iataCode and icaoCode are separate fields, and either can be null when its key is absent.
     */
    @SerializedName("iata_code")
    private String iataCode;
    /**
     * lng and lat are boxed Double, so an absent key leaves null and unboxing it to double throws.
     */
    @SerializedName("lng")
    private Double lng;
    @SerializedName("name")
    private String name;
    @SerializedName("lat")
    private Double lat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIataCode() {
        return iataCode;
    }

    public void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }
}
