package com.melralix.hudnavigationapp21.satellite_tracker.models

/**
 * The satellite seen from one place at one instant: angles in radians (sub-satellite latitude and
 * longitude, azimuth, elevation, orbital phase), distance and altitude in km, velocity in km/s.
 */
data class STSatPos(
    val latitude: Double,
    val longitude: Double,
    val azimuth: Double,
    val elevation: Double,
    val phase: Double,
    val distance: Double,
    val altitude: Double,
    val orbitalVelocity: Double,
    val eclipsed: Boolean
)
