/*
 * Holds the current auth token in memory and mirrors it to local storage. Login and token refresh
 * go through the remote datasource, and on success the token is cached in memory and saved
 * locally. Login also reports an analytics event.
 */
package com.alletro.sdk.data.auth

import com.alletro.sdk.data.auth.remote.AuthRemoteDatasource
import com.alletro.sdk.models.auth.Token
import com.alletro.sdk.models.auth.User
import com.alletro.sdk.models.auth.UserInfo
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AuthRepository @Inject constructor(
    private val authRemoteDatasource: AuthRemoteDatasource,
    private val authLocalDatasource: AuthLocalDatasource,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
) {

    /**
     * Null until a login, updateToken or updateTokenManual call succeeds, and again after
     * clearToken.
     */
    var authToken: Token? = null
        private set

    suspend fun login(user: User): Result<UserInfo> {
        val authResult = authRemoteDatasource.login(user)
        // A failure passes through unchanged, so nothing is cached, saved or reported.
        return authResult.fold(
            onSuccess = {
                authToken = it.token
                authLocalDatasource.saveToken(it.token)
                analyticsServiceWrapper.report(AnalyticsEvent.UserLogin)
                Result.success(it.userInfo)
            },
            onFailure = { Result.failure(it) },
        )
    }

    suspend fun getSavedToken(): Token? {
        return authLocalDatasource.getToken()
    }

    suspend fun updateToken(previousToken: Token): Result<Token> {
        // Only the refresh part of the previous token is sent.
        val updateTokenResult = authRemoteDatasource.updateToken(previousToken.refresh)
        // onSuccess returns the same Result, so the caller receives the new token after it is
        // cached and saved.
        return updateTokenResult.onSuccess {
            authToken = it
            authLocalDatasource.saveToken(it)
        }
    }

    suspend fun updateTokenManual(token: Token) {
        authToken = token
        authLocalDatasource.saveToken(token)
    }

    /**
     * Resets only the in-memory copy, so getSavedToken still returns the stored token.
     */
    fun clearToken() {
        authToken = null
    }
}
