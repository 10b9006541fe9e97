/*
 * Stores two boolean flags, whether the user finished tooltips and whether they finished
 * onboarding, in one Preferences DataStore file. Each save method writes its own key inside a
 * DataStore edit on the IO dispatcher. Each get method reads the first snapshot of the data and
 * returns false when that key was never written. Since both keys share one file, saving one flag
 * leaves the other's stored value untouched.
 */
package com.alletro.sdk.data.onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.alletro.sdk.di.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class OnboardingLocalDatasource
@Inject
constructor(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,

    @ApplicationContext
    private val context: Context
) {

    // Each instance of this class gets its own delegate, and DataStore allows one active instance
    // per file in a process, so a second instance touching the same file would fail; the class is
    // therefore a singleton.
    private val Context.tooltipsDatastore: DataStore<Preferences> by preferencesDataStore(
        name = ONBOARDING_DATASTORE_NAME
    )

    //TOOLTIPS
    suspend fun saveIsUserFinishedTooltips (isUserFinishedTooltips: Boolean) = withContext(ioDispatcher) {
        // edit suspends until the change is written to disk; if the write throws, the new value is
        // not kept.
        context.tooltipsDatastore.edit { preferences ->
            preferences[isUserFinishedTooltipsPreferencesKey] = isUserFinishedTooltips
        }
    }

    suspend fun getIsUserFinishedTooltips() : Boolean {
        // The data flow emits the current snapshot, so null here means the key is absent; on a
        // fresh install this yields false.
        return context.tooltipsDatastore.data.map { preferences ->
            preferences[isUserFinishedTooltipsPreferencesKey]
        }.firstOrNull() ?: false
    }

    //ONBOARDING
    suspend fun saveIsUserFinishedOnboarding (isUserFinishedOnboarding: Boolean) = withContext(ioDispatcher) {
        // Writes only the onboarding key; the tooltips flag in the same file keeps its value.
        context.tooltipsDatastore.edit { preferences ->
            preferences[isUserFinishedOnboardingPreferencesKey] = isUserFinishedOnboarding
        }
    }

    suspend fun getIsUserFinishedOnboarding() : Boolean {
        return context.tooltipsDatastore.data.map { preferences ->
            preferences[isUserFinishedOnboardingPreferencesKey]
        }.firstOrNull() ?: false
    }

    // These key strings are persisted on disk, so renaming one makes earlier saved values
    // unreadable and the getter falls back to false.
    companion object{
        private const val IS_USER_FINISHED_TOOLTIPS_KEY = "is_user_finished_tooltips_key"
        private val isUserFinishedTooltipsPreferencesKey = booleanPreferencesKey(IS_USER_FINISHED_TOOLTIPS_KEY)

        private const val IS_USER_FINISHED_ONBOARDING_KEY = "is_user_finished_onboarding_key"
        private val isUserFinishedOnboardingPreferencesKey = booleanPreferencesKey(IS_USER_FINISHED_ONBOARDING_KEY)

        /**
         * Changing this file name starts with an empty store, resetting both flags to false.
         */
        private const val ONBOARDING_DATASTORE_NAME = "onboarding_datastore"
    }
}
