package com.melralix.hudnavigationapp21.satellite_tracker.database

import android.content.Context

import ck.SatelliteDao

import kotlinx.coroutines.CoroutineScope

import l9.RoomDatabaseCallback
import l9.RoomHelper

abstract class SatelliteDatabase : RoomDatabaseCallback() {
    abstract fun getSatelliteDao(): SatelliteDao

    companion object {
        private var instance: SatelliteDatabase? = null

        /**
         * Synchronized so concurrent first calls build only one instance; applicationContext keeps
         * an Activity context from being held by the singleton.
         */
        @Synchronized
        fun getOrCreate(ctx: Context, scope: CoroutineScope): SatelliteDatabase {
            if (instance == null) {
                instance = RoomHelper.a(ctx.applicationContext, SatelliteDatabase::class.java, "satellite_database")
                    .f()
                    .d()
            }
            return instance!!
        }
    }
}
