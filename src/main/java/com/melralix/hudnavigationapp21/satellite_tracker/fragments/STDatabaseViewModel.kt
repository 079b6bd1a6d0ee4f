/*
 * Exposes the satellite repository's flow and a fetch of stored satellites, falling back when the
 * database holder or repository is missing.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.fragments

import androidx.lifecycle.ViewModel
import com.melralix.hudnavigationapp21.satellite_tracker.models.STOrbitalData
import database.SatelliteDatabaseHolder

class STDatabaseViewModel : ViewModel() {

    /**
     * Read once at construction, and it stays null if the holder or repository did not exist then.
     */
    val satellites = SatelliteDatabaseHolder.getInstance()?.repository?.satelliteFlow

    private suspend fun loadSatellites(): List<STOrbitalData> {
        if (SatelliteDatabaseHolder.getInstance() == null) return emptyList()
        if (SatelliteDatabaseHolder.getInstance()?.repository == null) return emptyList()

        val satellites = SatelliteDatabaseHolder.getInstance()?.repository?.fetchSatellites()

        return satellites!!
    }
}
