/*
 * Keeps the signed-in session on the device. The access and refresh tokens are stored in
 * SharedPreferences under two keys, and user rows, plus a per-user copy of the tokens, are stored
 * through UserDao. Each method suspends and runs its storage work on an IO dispatcher. saveTokens
 * looks up the last authenticated user through the DAO to decide which row gets the tokens.
 */
package com.alletro.app.data.auth

import android.content.SharedPreferences
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.networking.user.Tokens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthLocalDatasource(
    private val dispatcherProvider: DispatcherProvider,
    private val sharedPreferences: SharedPreferences,
    private val userDao: UserDao
) {

    suspend fun clearLastAuthData() = withContext(dispatcherProvider.io) {
        // Putting null through putString removes the key, so a later getSavedTokens returns null.
        sharedPreferences.edit().putString(CURRENT_TOKEN_KEY, null).apply()
        sharedPreferences.edit().putString(CURRENT_REFRESH_TOKEN_KEY, null).apply()
        userDao.deleteLastAuthUser()
        userDao.updatePreviosAuth(false)
    }

    suspend fun saveUser(userEntity: UserEntity) {
        withContext(dispatcherProvider.io) {
            userDao.saveUser(userEntity)
        }
    }

    suspend fun saveTokens(tokens: Tokens) = withContext(Dispatchers.IO) {
        sharedPreferences.edit().putString(CURRENT_TOKEN_KEY, tokens.access).apply()
        sharedPreferences.edit().putString(CURRENT_REFRESH_TOKEN_KEY, tokens.refresh).apply()
        // The row is chosen by getLastAuth at the time of the call, after the preferences are
        // written.
        userDao.updateToken(
            tokens.access,
            tokens.refresh,
            userDao.getLastAuth().id
        )
    }

    suspend fun setLastAuthUser(userId: String) = withContext(dispatcherProvider.io) {
        userDao.updatePreviosAuth()
        userDao.setLastUpdateUser(userId)
    }

    suspend fun getSavedTokens(): Tokens? = withContext(Dispatchers.IO) {
        val token = sharedPreferences.getString(CURRENT_TOKEN_KEY, null)
        val refreshToken = sharedPreferences.getString(CURRENT_REFRESH_TOKEN_KEY, null)
        // Builds Tokens only when both values are stored; if either key is missing, the result is
        // null.
        token?.let { t ->
            refreshToken?.let { r ->
                Tokens(t, r)
            }
        }
    }

    companion object {
        private const val CURRENT_TOKEN_KEY = "currentToken"
        private const val CURRENT_REFRESH_TOKEN_KEY = "currentRefreshToken"
    }
}
