package com.alletro.app.data.database

import androidx.room.RoomDatabase

import com.alletro.app.data.database.user.UserDao

/**
 * Abstract so the database builder supplies the implementations behind these DAO accessors.
 */
abstract class AppDatabase: RoomDatabase() {
    abstract fun userDao(): UserDao
}
