/*
 * Builds the favourite and recent station database on the first request and returns that same
 * object on every later call. getDatabase is only another name for getInstance.
 */
package com.melralix.hudnavigationapp21.radio.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.FavouriteRadioStationDao;
import dao.RecentRadioStationDao;
import entity.FavoriteStation;
import entity.RecentStation;

/** The radio's own database: favourite and recently played stations. One instance per process. */
@Database(entities = {FavoriteStation.class, RecentStation.class}, version = 1, exportSchema = false)
public abstract class RadioDatabase extends RoomDatabase {

    private static volatile RadioDatabase instance;

    // synchronized stops two first callers from building two instances. The application context is
    // used, so the database does not keep an Activity alive.
    public static synchronized RadioDatabase getInstance(Context context) {
        if (instance == null) {
            // No allowMainThreadQueries is set, so Room rejects queries on the main thread; the
            // station list runs its favourites query on a disk executor.
            instance = Room.databaseBuilder(context.getApplicationContext(), RadioDatabase.class,
                    "radio_database").build();
        }
        return instance;
    }

    public static RadioDatabase getDatabase(Context context) {
        return getInstance(context);
    }

    public abstract FavouriteRadioStationDao getFavouriteRadioStationDao();

    public abstract RecentRadioStationDao getRecentRadioStationDao();
}
