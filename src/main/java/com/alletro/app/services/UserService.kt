/*
 * Sends the FCM token to the user repository, but only while the user is authorized, reporting
 * each outcome as a Result.
 */
package com.alletro.app.services

import com.alletro.app.data.repository.user.UserRepository

class UserService(
    private val fcmService: FcmService,
    private val authService: AuthService,
    private val userRepository: UserRepository,
) {
    suspend fun updateFcmToken(fcmToken: String? = null): Result<Unit> {
        if (!authService.isUserAuthorized.value) {
            return Result.failure(IllegalStateException("No need to update token, user is not authorized"))
        }

        // A non-null argument is used as given; otherwise fcmService supplies it, and its failure
        // returns without touching the repository.
        val tokenResult = fcmToken?.let { Result.success(it) } ?: fcmService.getToken()
        return tokenResult.fold(
            onSuccess = {
                userRepository.updateFcmToken(it)
                Result.success(Unit)
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }
}
