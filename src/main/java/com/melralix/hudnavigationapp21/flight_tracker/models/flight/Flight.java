package com.melralix.hudnavigationapp21.flight_tracker.models.flight;

import java.util.List;

/** The backend's flights answer: only its response list is read. */
public class Flight {
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
