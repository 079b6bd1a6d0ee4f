package com.melralix.hudnavigationapp21.satellite_tracker.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Mean orbital elements of one satellite (table satellites): epoch as YYDDD.DDDDDDDD, angles in
 * degrees and their radian forms (xincl, xnodeo, omegao, xmo), mean motion in rev/day (meanmo) and
 * rad/min (xno), period in minutes.
 */
@Entity(tableName = "satellites")
data class STOrbitalData(
    val name: String,
    val epoch: Double,
    val meanmo: Double,
    val eccn: Double,
    val incl: Double,
    val raan: Double,
    val argper: Double,
    val meanan: Double,
    @PrimaryKey val catnum: Int,
    val bstar: Double,
    val xincl: Double,
    val xnodeo: Double,
    val omegao: Double,
    val xmo: Double,
    val xno: Double,
    val orbitalPeriod: Double,
    val isDeepSpace: Boolean
) {
    val satellite: Satellite
        get() = Satellite(this)
}
