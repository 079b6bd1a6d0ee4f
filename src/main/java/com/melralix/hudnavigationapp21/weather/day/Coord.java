package com.melralix.hudnavigationapp21.weather.day;

/**
 * Coordinates of the place a weather reply is for, in degrees.
 */
public class Coord {
    public double lon;
    public double lat;
}
