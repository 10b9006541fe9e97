/*
 * Logs a user in and, only on success, copies the returned user info into the user repository.
 */
package com.alletro.sdk.domain.auth

import com.alletro.sdk.data.auth.AuthRepository
import com.alletro.sdk.data.user.UserRepository
import com.alletro.sdk.models.auth.User
import com.alletro.sdk.models.auth.UserInfo
import javax.inject.Inject

internal class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(user: User): Result<UserInfo> {
        // onSuccess hands back the login Result itself, unchanged, so failures reach the caller as
        // they are.
        return authRepository.login(user).onSuccess {
            userRepository.updateUserInfoManual(it)
        }
    }
}
