/*
 * Holds the current user's info in memory as a state flow, starting at null, and fills it from the
 * remote datasource. The remote update and fetch return the datasource result unchanged and write
 * it into the flow only on success, so a failure keeps the last known value.
 */
package com.alletro.sdk.data.user

import com.alletro.sdk.data.user.remote.UserRemoteDatasource
import com.alletro.sdk.models.auth.UserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
internal class UserRepository @Inject constructor(
    private val userRemoteDatasource: UserRemoteDatasource,
) {
    private val _currentUserInfo = MutableStateFlow<UserInfo?>(null)
    val currentUserInfo: StateFlow<UserInfo?> = _currentUserInfo.asStateFlow()

    suspend fun updateUserInfo(userInfo: UserInfo): Result<UserInfo> {
        val result = userRemoteDatasource.updateUserInfo(userInfo)
        if (result.isSuccess) {
            _currentUserInfo.update { result.getOrNull() }
        }

        return result
    }

    suspend fun actualizeCurrentUserInfo(): Result<UserInfo> {
        val result = userRemoteDatasource.getUserInfo()
        if (result.isSuccess) {
            _currentUserInfo.update { result.getOrNull() }
        }

        return result
    }


    /**
     * Sets the flow locally with no network call, so the server copy is left as it was.
     */
    fun updateUserInfoManual(userInfo: UserInfo) {
        _currentUserInfo.update { userInfo }
    }
}
