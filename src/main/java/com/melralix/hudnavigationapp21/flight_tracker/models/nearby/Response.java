package com.melralix.hudnavigationapp21.flight_tracker.models.nearby;

import java.util.List;

/** The airports within the asked distance. */
public class Response {
    private List<Airport> airports;

    public List<Airport> getAirports() {
        return airports;
    }
}
