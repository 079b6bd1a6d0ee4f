/*
 * Exposes the recent-station LiveData, taken once from the DAO at construction.
 * addRecentRadioStation runs the suspending insert in viewModelScope, so a pending insert is
 * cancelled if the view model is cleared.
 */
package com.melralix.hudnavigationapp21.radio.ui.recent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dao.RecentRadioStationDao
import entity.RecentStation

class RecentStationsViewModel(
    private val database: RecentRadioStationDao,
    application: Application
) : AndroidViewModel(application) {

    val recentRadioStations: LiveData<List<RecentStation>>

    init {
        recentRadioStations = database.getAll()
    }

    private suspend fun insert(recentStation: RecentStation) {
        database.insert(recentStation)
    }

    fun addRecentRadioStation(station: RecentStation) {
        viewModelScope.launch {
            insert(station)
        }
    }
}
