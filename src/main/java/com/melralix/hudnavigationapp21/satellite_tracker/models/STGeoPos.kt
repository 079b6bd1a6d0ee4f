/*
 * Holds latitude and longitude, with altitude defaulting to 0.0 and an optional name.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.models

data class STGeoPos(
    val lat : Double,
    val lon : Double,
    val alt : Double = 0.0,
    val name : String? = null
)
