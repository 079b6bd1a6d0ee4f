package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary

/** The satellite list kept in satellite_database (blocking: call it off the main thread). */
@Dao
interface SatelliteDao {

    @Query("SELECT * FROM satellite_summary")
    fun getSummaries(): List<STSatelliteSummary>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSummaries(summaries: List<STSatelliteSummary>)
}
