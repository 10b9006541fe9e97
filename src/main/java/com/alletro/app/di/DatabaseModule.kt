/*
 * Builds one Room database file, "alletro_app_database", once, and shares its UserDao as a
 * singleton for injection.
 */
package com.alletro.app.di

import androidx.room.Room
import com.alletro.app.data.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "alletro_app_database").build() }
    single { get<AppDatabase>().userDao() }
}
