package com.melralix.hudnavigationapp21.flight_tracker.models.airlines;

/**
 * Response metadata of the backend's envelope; the app reads none of it.
 */
public class Request {
}
