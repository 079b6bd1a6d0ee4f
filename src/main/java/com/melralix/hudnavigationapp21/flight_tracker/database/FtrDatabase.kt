/*
 * Provides a single shared Room database, pre-filled from a bundled asset file, with three
 * accessor objects for its data. Callers get it through getDatabase, which builds it on the first
 * call and returns that same instance afterwards.
 */
package com.melralix.hudnavigationapp21.flight_tracker.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.AirlinesApi
import app.db.AirportsApi
import app.db.CountriesApi

abstract class FtrDatabase : RoomDatabase() {
    abstract fun flightDao(): AirlinesApi

    abstract fun airportDao(): AirportsApi

    abstract fun routeDao(): CountriesApi

    companion object {
        private var instance: FtrDatabase? = null

        @Synchronized
        fun getDatabase(ctx: Context): FtrDatabase {
            // @Synchronized stops two concurrent first calls from each building a database, and
            // using applicationContext keeps no activity reference.
            if (instance == null) {
                instance = Room.databaseBuilder(
                    ctx.applicationContext, FtrDatabase::class.java,
                    "flight_database"
                )
                    .createFromAsset("databases/flight_database.db")
                    .fallbackToDestructiveMigration().build()
            }
            return instance!!
        }
    }
}
