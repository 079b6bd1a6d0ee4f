/*
 * Keeps one process-wide Room database named satellite_database, built on the first request and
 * then reused. Callers get its SatelliteDao from that shared instance.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.database

import android.content.Context

import dao.SatelliteDao

import kotlinx.coroutines.CoroutineScope

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class SatelliteDatabase : RoomDatabase() {
    abstract fun getSatelliteDao(): SatelliteDao

    companion object {
        private var instance: SatelliteDatabase? = null

        /**
         * Synchronized so that concurrent first calls build only one database.
         */
        @Synchronized
        fun getOrCreate(ctx: Context, scope: CoroutineScope): SatelliteDatabase {
            if (instance == null) {
                // Uses the application context so the cached instance holds no Activity. On a
                // schema version change it drops and recreates the tables instead of migrating
                // them.
                instance = Room.databaseBuilder(ctx.applicationContext, SatelliteDatabase::class.java, "satellite_database")
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }
    }
}
