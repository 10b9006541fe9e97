/*
 * Tells whether a token is saved, and performs logout: clear local storage, report an analytics
 * event, then emit on logoutEvent so collectors can react.
 */
package com.alletro.sdk.data.auth

import com.alletro.sdk.di.IoDispatcher
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
internal class PreAuthRepository @Inject constructor(
    private val authLocalDatasource: AuthLocalDatasource,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * With no replay or buffer, an emission is dropped when nobody collects, and emit suspends
     * until every current collector takes it.
     */
    private val _logoutEvent = MutableSharedFlow<Unit>()
    val logoutEvent: SharedFlow<Unit> = _logoutEvent.asSharedFlow()

    suspend fun isUserAuthorized(): Boolean {
        // Checks only the stored token, not whether it is still valid.
        return authLocalDatasource.getToken() != null
    }

    suspend fun logout() {
        authLocalDatasource.clear()
        analyticsServiceWrapper.report(AnalyticsEvent.UserLogout)
        // The emission waits until storage is cleared and the event is reported.
        withContext(ioDispatcher) {
            _logoutEvent.emit(Unit)
        }
    }
}
