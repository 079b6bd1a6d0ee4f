package com.melralix.hudnavigationapp21.flight_tracker.models.country;

import java.util.List;

/** The backend's countries answer: only its response list is read. */
public class Country {
    private List<CountryResponse> response;

    public List<CountryResponse> getResponse() {
        return response;
    }
}
