/*
 * Loads the satellite summary list from the bundled asset satellite_name.json. It reads and parses
 * the file with Gson on the IO dispatcher, so a caller on the main thread is not blocked.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.datasource

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class STRemoteDataSource {

    suspend fun getSatelliteSummaryList(context: Context): List<STSatelliteSummary> {
        return withContext(Dispatchers.IO) {
            val inputStream = context.assets.open("satellite_name.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            // The anonymous TypeToken keeps the List element type, so Gson builds
            // STSatelliteSummary objects.
            Gson().fromJson(json, object : TypeToken<List<STSatelliteSummary>>() {}.type)
        }
    }

}
