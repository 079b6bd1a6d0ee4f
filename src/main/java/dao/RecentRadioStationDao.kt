package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.RecentStation

/** Recently played stations, newest first; playing a station again moves it to the top. */
@Dao
interface RecentRadioStationDao {
    @Query("SELECT * FROM recent_stations ORDER BY playedAt DESC")
    fun getAll(): LiveData<List<RecentStation>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(station: RecentStation)
}
