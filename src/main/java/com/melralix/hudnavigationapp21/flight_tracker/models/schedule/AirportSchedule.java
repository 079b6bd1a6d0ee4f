package com.melralix.hudnavigationapp21.flight_tracker.models.schedule;

import java.util.List;

/** The backend's schedules answer: only its response list is read. */
public class AirportSchedule {
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
