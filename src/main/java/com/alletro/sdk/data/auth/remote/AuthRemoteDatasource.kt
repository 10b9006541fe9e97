/*
 * Runs both auth calls on the network service's dispatcher and turns the responses into Result
 * values. Login wraps any thrown error with runCatching. Token refresh catches only Exception and
 * hands it to the network service to build the failure.
 */
package com.alletro.sdk.data.auth.remote

import com.alletro.sdk.data.auth.remote.dto.AuthDto.Companion.toDto
import com.alletro.sdk.data.auth.remote.mapper.AuthResultDtoToModelMapper
import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.auth.AuthResult
import com.alletro.sdk.models.auth.Token
import com.alletro.sdk.models.auth.User
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class AuthRemoteDatasource @Inject constructor(
    private val authApi: AuthApi,
    private val networkService: NetworkService,
    private val authResultDtoToModelMapper: AuthResultDtoToModelMapper
) {

    suspend fun login(user: User): Result<AuthResult> = withContext(networkService.dispatcher) {
        runCatching {
            // Unwraps the envelope's data and maps the DTO to the domain result; a throw anywhere
            // here becomes a failed Result.
            authResultDtoToModelMapper.transform(authApi.login(user.toDto()).data)
        }
    }

    suspend fun updateToken(refreshToken:String): Result<Token> = withContext(networkService.dispatcher) {
        try {
            // Follows data, then the "tokens" object, converting it to the Token model.
            Result.success(authApi.updateToken(refreshToken).data.token.toModel())
        } catch (e: Exception) {
            // Failures are translated by the network service
            networkService.toFailureResult(e)
        }
    }

}
