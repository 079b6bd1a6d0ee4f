package com.melralix.hudnavigationapp21.flight_tracker.models.delay;

import java.util.List;

/** The backend's delays answer: only its response list is read. */
public class Delay {
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
