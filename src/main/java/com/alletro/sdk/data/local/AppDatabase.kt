/*
 * Declares the Room database at schema version 1, holding one table of placement image rows that
 * callers reach only through PlacementDao.
 */
package com.alletro.sdk.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.alletro.sdk.data.placements.local.PlacementDao
import com.alletro.sdk.data.placements.local.PlacementImageEntity

@Database(entities = [PlacementImageEntity::class], version = 1)
internal abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val NAME = "app_database"
    }

    abstract fun placementDao(): PlacementDao


}
