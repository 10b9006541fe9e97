/*
 * Persists three app-level settings in one Preferences DataStore: a first-launch flag, an
 * externally supplied app version string and a tax-enabled flag. Each read takes the first
 * snapshot of the store's data and picks one key, and each write is a single edit; both run on the
 * injected IO dispatcher. Getters return null for values never saved, except the first-launch
 * check, which treats absence as true.
 */
package com.alletro.sdk.data.application

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.alletro.sdk.di.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Singleton
internal class ApplicationLocalDatasource @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) {

    // A missing value means the app has never recorded a launch yet
    suspend fun isAppFirstLaunch(): Boolean = withContext(ioDispatcher) {
        // An absent key maps to null, so the elvis yields true until setAppFirstLaunch has run
        // once, and false on every call after that.
        context.appDatastore.data
            .map { it[isAppFirstLaunchKey] }
            .firstOrNull() ?: true
    }

    suspend fun setAppFirstLaunch() {
        withContext(ioDispatcher) {
            // Writes only false; no method here sets the flag back to true.
            context.appDatastore.edit { it[isAppFirstLaunchKey] = false }
        }
    }

    suspend fun saveExternalAppVersion(appVersion: String) {
        withContext(ioDispatcher) {
            context.appDatastore.edit { it[externalAppVersionKey] = appVersion }
        }
    }

    suspend fun getExternalAppVersion(): String? = withContext(ioDispatcher) {
        context.appDatastore.data
            .map { it[externalAppVersionKey] }
            .firstOrNull()
    }

    suspend fun saveIsTaxEnabled(isTaxEnabled: Boolean) {
        withContext(ioDispatcher) {
            context.appDatastore.edit { it[isTaxEnabledKey] = isTaxEnabled }
        }
    }

    suspend fun getIsTaxEnabled(): Boolean? = withContext(ioDispatcher) {
        context.appDatastore.data
            .map { it[isTaxEnabledKey] }
            .firstOrNull()
    }

    private companion object {
        const val APP_DATASOURCE_NAME = "app_datasource"
        /**
         * These strings are the stored key names; changing one makes earlier values read as
         * missing, so isAppFirstLaunch would return true again.
         */
        const val IS_APP_FIRST_LAUNCH_KEY = "is_app_first_launch_key"
        const val EXTERNAL_APP_VERSION_KEY = "external_app_version_key"
        const val IS_TAX_ENABLED_KEY = "is_tax_enabled"

        val isAppFirstLaunchKey = booleanPreferencesKey(IS_APP_FIRST_LAUNCH_KEY)
        val externalAppVersionKey = stringPreferencesKey(EXTERNAL_APP_VERSION_KEY)
        val isTaxEnabledKey = booleanPreferencesKey(IS_TAX_ENABLED_KEY)
    }

    /**
     * The delegate creates the store on first access, and every read and write above goes through
     * this one file.
     */
    private val Context.appDatastore: DataStore<Preferences> by preferencesDataStore(APP_DATASOURCE_NAME)
}
