/*
 * Persists an access and refresh token pair in a Preferences DataStore tied to the application
 * context, and runs each operation on the injected IO dispatcher. saveToken writes both keys
 * together, getToken reads them back and builds a Token only when both exist, and clear empties
 * the store.
 */
package com.alletro.sdk.data.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.alletro.sdk.di.IoDispatcher
import com.alletro.sdk.models.auth.Token
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Local data storage for authentication.
 *
 * @property ioDispatcher See [IoDispatcher].
 * @property context See [Context].
 */
@Singleton
internal class AuthLocalDatasource @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) {
    private companion object {
        const val AUTH_DATASTORE_NAME = "auth_datastore"

        const val ACCESS_TOKEN_KEY = "access_token_key"
        const val REFRESH_TOKEN_KEY = "refresh_token_key"

        val refreshTokenKey = stringPreferencesKey(REFRESH_TOKEN_KEY)
        val accessTokenKey = stringPreferencesKey(ACCESS_TOKEN_KEY)
    }

    /**
     * Because the class is a singleton, this delegate gives one DataStore per process for this
     * file name, and DataStore allows only one active instance per file.
     */
    private val Context.authDatastore: DataStore<Preferences> by preferencesDataStore(
        name = AUTH_DATASTORE_NAME,
    )

    suspend fun saveToken(token: Token) = withContext(ioDispatcher) {
        // Both keys are set in one edit transaction, so they are committed together.
        context.authDatastore.edit { settings ->
            settings[accessTokenKey] = token.access
            settings[refreshTokenKey] = token.refresh
        }
    }

    /** Returns the stored token, or null unless both parts are present. */
    suspend fun getToken(): Token? = withContext(ioDispatcher) {
        // firstOrNull takes only the current stored snapshot instead of watching later changes.
        val access = context.authDatastore.data.map { it[accessTokenKey] }.firstOrNull()
        val refresh = context.authDatastore.data.map { it[refreshTokenKey] }.firstOrNull()
        return@withContext if (access != null && refresh != null) Token(access, refresh) else null
    }

    suspend fun clear() = withContext(ioDispatcher) {
        // Removes every key in this store, not just the two token keys.
        context.authDatastore.edit { settings -> settings.clear() }
    }
}
