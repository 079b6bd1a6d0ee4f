/*
 * Gives the favorites screen its station list straight from the DAO and writes new favorites in a
 * coroutine. The DAO and Application come from FavoriteStationsViewModelFactory.
 */
package com.melralix.hudnavigationapp21.radio.ui.favorite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dao.FavouriteRadioStationDao
import entity.FavoriteStation
import kotlinx.coroutines.launch

class FavoriteStationsViewModel(
    private val database: FavouriteRadioStationDao,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Read once at construction; observers receive whatever this LiveData emits.
     */
    val favoriteRadioStations: LiveData<List<FavoriteStation>> = database.getAll()

    private suspend fun insert(station: FavoriteStation) {
        database.insert(station)
    }

    fun addFavoriteRadioStation(station: FavoriteStation) {
        // Uses viewModelScope, so an insert still running is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            insert(station)
        }
    }
}
