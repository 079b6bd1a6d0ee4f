package com.melralix.hudnavigationapp21.flight_tracker.models.nearby;

/** The backend's nearby answer: its response holds the airports found. */
public class Nearby {
    private Response response;

    public Response getResponse() {
        return response;
    }
}
