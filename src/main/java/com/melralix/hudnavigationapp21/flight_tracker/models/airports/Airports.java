package com.melralix.hudnavigationapp21.flight_tracker.models.airports;

import java.util.List;

/** The backend's airports answer: only its response list is read. */
public class Airports {
    private List<AirportsResponse> response;

    public List<AirportsResponse> getResponse() {
        return response;
    }
}
