/*
 * Hilt module that gives the app one Room AppDatabase, built from the application context under
 * AppDatabase.NAME, and hands out that database's PlacementDao.
 */
package com.alletro.sdk.di

import android.content.Context
import androidx.room.Room
import com.alletro.sdk.data.local.AppDatabase
import com.alletro.sdk.data.placements.local.PlacementDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LocalModule {

    @Provides
    @Singleton
    internal fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).build()
    }

    @Provides
    @Singleton
    internal fun providePlacementDao(database: AppDatabase): PlacementDao {
        return database.placementDao()
    }
}
