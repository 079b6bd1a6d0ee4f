package com.melralix.hudnavigationapp21.flight_tracker.models.routes;

import java.util.List;

/** The backend's routes answer: only its response list is read. */
public class Routes {
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
