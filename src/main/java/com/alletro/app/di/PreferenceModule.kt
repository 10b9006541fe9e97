package com.alletro.app.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * One preferences file, asked for by name ("securePrefs") or by type: the tokens AuthLocalDatasource
 * stores are the ones AuthInterceptor reads.
 */
val preferenceModule = module {
    single(named("securePrefs")) {
        androidContext().getSharedPreferences("securePrefs", Context.MODE_PRIVATE)
    }
    single<SharedPreferences> { get(named("securePrefs")) }
}
