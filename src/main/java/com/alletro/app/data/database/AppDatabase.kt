/*
 * Room database with one UserEntity table at schema version 1, exposing its UserDao.
 */
package com.alletro.app.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.model.UserEntity

@Database(entities = [UserEntity::class], version = 1)
abstract class AppDatabase: RoomDatabase() {
    abstract fun userDao(): UserDao
}
