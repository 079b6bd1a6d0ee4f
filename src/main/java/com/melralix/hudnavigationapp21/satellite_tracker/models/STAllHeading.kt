/*
 * Holds a previous and current heading pair, both as Float.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.models

data class STAllHeading (
    val oldHeading : Float,
    val heading: Float
)
