package com.melralix.hudnavigationapp21.satellite_tracker.models

/**
 * What the tracker screens show for the selected satellite: angles in degrees, distance and
 * altitude in km, velocity in km/s, period in minutes, gridPos the sub-satellite point's locator.
 */
data class STMapData(
    val satNumber: Int,
    val satName: String,
    val localTime: String,
    val azimuth: Double,
    val elevation: Double,
    val distance: Double,
    val altitude: Double,
    val orbitalVelocity: Double,
    val gridPos: String,
    val position: STGeoPos,
    val orbitalPeriod: Double,
    val phase: Double,
    val eclipsed: Boolean
)
