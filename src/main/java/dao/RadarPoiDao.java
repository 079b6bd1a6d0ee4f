package dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melralix.hudnavigationapp21.database.RadarPoiEntity;

import java.util.List;

/**
 * Radar points around a position (x = longitude, y = latitude): the near box the service keeps
 * the radars ahead from, and the wider box of search mode.
 */
@Dao
public interface RadarPoiDao {

    @Query("SELECT * FROM RadarPoiEntity WHERE x BETWEEN :longitude - 0.05 AND :longitude + 0.05"
            + " AND y BETWEEN :latitude - 0.05 AND :latitude + 0.05")
    List<RadarPoiEntity> findNearbyPois(double longitude, double latitude);

    @Query("SELECT * FROM RadarPoiEntity WHERE x BETWEEN :longitude - 0.5 AND :longitude + 0.5"
            + " AND y BETWEEN :latitude - 0.5 AND :latitude + 0.5")
    List<RadarPoiEntity> findAllNearbyPois(double longitude, double latitude);
}
