/*
 * Loads satellite summaries from the local database, or from the remote data source when the
 * database is empty, and publishes the list and a load state as state flows. Each call to
 * getSatelliteFromWeb sets Loading, then launches on the given scope. The coroutine ends in
 * Handled, in Success carrying the save time, or, through ErrorHandler, in Error.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.repository

import android.content.Context
import android.util.Log
import com.melralix.hudnavigationapp21.satellite_tracker.datasource.STRemoteDataSource
import com.melralix.hudnavigationapp21.satellite_tracker.models.STDataState
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import com.melralix.hudnavigationapp21.satellite_tracker.utilities.STSharedPrefUtils
import database.SatelliteSummaryDatabase
import parser.SatelliteDataParser
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class STRepository(
    private val applicationContext: Context,
    private val repositoryScope: CoroutineScope,
    private val dataParser: SatelliteDataParser,
    private val remoteDataSource: STRemoteDataSource,
    private val satelliteSummaryDatabase: SatelliteSummaryDatabase
) {

    /**
     * Starts as Handled, so collectors see no loading before the first call.
     */
    private val mutableLoadState = MutableStateFlow<STDataState<Long>>(STDataState.Handled)
    val loadState: StateFlow<STDataState<Long>> = mutableLoadState

    private val mutableSatellites: MutableStateFlow<List<STSatelliteSummary>> = MutableStateFlow(emptyList())
    val satellites : MutableStateFlow<List<STSatelliteSummary>> = mutableSatellites

    private val exceptionHandler = ErrorHandler()

    /* Loads satellite summaries from the database, or from the remote data source when the database is empty */
    fun getSatelliteFromWeb(){
        // Set before launching, so collectors see Loading even if the coroutine starts later.
        mutableLoadState.value = STDataState.Loading
        repositoryScope.launch(exceptionHandler) {
            val satellitesSummaryList =  satelliteSummaryDatabase.getSummaries()
            Log.d("Sttr", "ilk durumda satellitesSummaryList.size() = ${satellitesSummaryList.size}")

            // A stored list ends as Handled, not Success, and records no new update time.
            if (satellitesSummaryList.isNotEmpty()) {
                satellites.value = satellitesSummaryList
                mutableLoadState.value = STDataState.Handled
                Log.d("Sttr", "data var.")

            }
            else {
                val satellitesSummaryList = remoteDataSource.getSatelliteSummaryList(applicationContext)
                Log.d("Sttr", "assetten ald\u0131ktan sonra satellitesSummaryList.size() = ${satellitesSummaryList.size}")
                // An empty remote result is neither saved nor published, so satellites keeps its
                // previous list.
                if (satellitesSummaryList.isEmpty()) {
                    mutableLoadState.value = STDataState.Handled
                    return@launch
                }
                Log.d("Sttr", "satellitesSummaryList kaydediliyor")
                // One timestamp goes to the preferences and into Success, so both report the same
                // update time.
                val now = System.currentTimeMillis()
                STSharedPrefUtils.saveLastUpdateTime(now)
                satelliteSummaryDatabase.insertSummaries(satellitesSummaryList)
                mutableLoadState.value = STDataState.Success(now)
                satellites.value = satellitesSummaryList
            }
        }
    }

    /**
     * Passed to launch, so an exception escaping the block ends in Error, whose message may be
     * null; a failure before the last line leaves satellites unchanged.
     */
    private inner class ErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutableLoadState.value = STDataState.Error(exception.message)

        }
    }
}
