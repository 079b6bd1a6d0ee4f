package com.melralix.hudnavigationapp21.satellite_tracker.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the satellite list (bundled asset satellite_name.json, kept in table satellite_summary).
 */
@Entity(tableName = "satellite_summary")
data class STSatelliteSummary(
    val objectName: String,
    val objectId: String,
    @PrimaryKey val noradCatId: String
)
