/*
 * Saves the chosen satellite summary as Gson JSON and the last update time in SatelliteAppHolder's
 * preferences, and reads the summary back. Each call fetches the preferences again, so when the
 * holder has no instance, saves do nothing and reads return null.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.utilities

import app.satellite.SatelliteAppHolder
import com.google.gson.Gson
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary

/** The satellite tracker's settings (SatelliteAppHolder's preferences, st_settings). */
object STSharedPrefUtils {
    private const val SELECTED_SATELLITE_KEY = "selected_satellite"
    private const val LAST_UPDATE_TIME_KEY = "last_update_time"

    /**
     * Null when the holder has no instance or no preferences. Each caller then skips its work
     * through the safe-call chain.
     */
    private fun preferences() = SatelliteAppHolder.getInstance()?.preferences

    /** The satellite chosen last, or null when none was. */
    fun getSatelliteSummary(): STSatelliteSummary? =
        preferences()?.getString(SELECTED_SATELLITE_KEY, null)?.let { Gson().fromJson(it, STSatelliteSummary::class.java) }

    fun saveSelectedSatellite(summary: STSatelliteSummary) {
        // apply() writes asynchronously. A new summary replaces the previous JSON under the same
        // key.
        preferences()?.edit()?.putString(SELECTED_SATELLITE_KEY, Gson().toJson(summary))?.apply()
    }

    fun saveLastUpdateTime(time: Long) {
        preferences()?.edit()?.putLong(LAST_UPDATE_TIME_KEY, time)?.apply()
    }
}
