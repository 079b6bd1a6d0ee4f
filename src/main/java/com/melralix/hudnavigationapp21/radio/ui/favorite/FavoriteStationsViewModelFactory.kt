/*
 * Lets ViewModelProvider build a FavoriteStationsViewModel with the DAO and Application it needs,
 * since the default factory cannot pass these.
 */
package com.melralix.hudnavigationapp21.radio.ui.favorite

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dao.FavouriteRadioStationDao

class FavoriteStationsViewModelFactory(
    private val dataSource: FavouriteRadioStationDao,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only FavoriteStationsViewModel or a supertype of it is accepted; any other requested
        // class throws below.
        if (modelClass.isAssignableFrom(FavoriteStationsViewModel::class.java)) {
            return FavoriteStationsViewModel(dataSource, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
