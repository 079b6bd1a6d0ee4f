/*
 * Builds RecentStationsViewModel with the DAO and application, which the default factory cannot
 * supply. It returns an instance when the requested class is that view model or a supertype of it,
 * and throws IllegalArgumentException otherwise.
 */
package com.melralix.hudnavigationapp21.radio.ui.recent

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dao.RecentRadioStationDao

class RecentStationsViewModelFactory(
    private val dataSource: RecentRadioStationDao,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RecentStationsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RecentStationsViewModel(dataSource, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
