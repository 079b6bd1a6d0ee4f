/*
 * Room database of radar points of interest. It is built lazily as one shared instance and hands
 * out its RadarPoiDao.
 */
package com.melralix.hudnavigationapp21.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.RadarPoiDao;

public abstract class RadarDatabase extends RoomDatabase {

    public static RadarDatabase instance;

    /**
     * This is synchronized so that concurrent first calls build only one database; later calls
     * return the cached instance.
     */
    public static synchronized RadarDatabase getInstance(Context context) {
        if (instance == null) {
            instance = buildDatabase(context);
        }

        return instance;
    }

    public static RadarDatabase buildDatabase(Context context) {
        // The application context is used so the shared instance does not keep the caller's
        // context; the database file is named radar_app_database.
        return Room.databaseBuilder(
                context.getApplicationContext(),
                RadarDatabase.class,
                "radar_app_database"
        ).build();
    }

    public abstract RadarPoiDao radarPoiDao();
}
