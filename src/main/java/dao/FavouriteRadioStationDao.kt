package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.FavoriteStation

/** Favourite stations: the Favourites tab observes them; the station list and the player read and toggle them. */
@Dao
interface FavouriteRadioStationDao {
    @Query("SELECT * FROM favorite_stations ORDER BY addedAt DESC")
    fun getAll(): LiveData<List<FavoriteStation>>

    @Query("SELECT * FROM favorite_stations ORDER BY addedAt DESC")
    fun getAllSync(): List<FavoriteStation>

    @Query("SELECT * FROM favorite_stations WHERE stationId = :id")
    fun get(id: String): FavoriteStation?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(station: FavoriteStation)

    @Query("DELETE FROM favorite_stations WHERE stationId = :id")
    fun delete(id: String)
}
