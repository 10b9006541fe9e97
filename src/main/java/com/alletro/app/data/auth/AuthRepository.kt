/*
 * Routes authentication work to two datasources: network operations (code requests, registration,
 * login, confirmation, user existence checks, sign-in links) go to the remote datasource, whose
 * Result is returned unchanged. Session persistence goes to the local datasource. The repository
 * keeps no state of its own, and login or register does not persist anything here, so storing a
 * session's outcome is a separate call.
 */
package com.alletro.app.data.auth

import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.networking.user.Tokens
import com.alletro.app.presentation.ui.auth.registration.Credential
import com.alletro.sdk.models.auth.User

class AuthRepository(
    private val authRemoteDatasource: AuthRemoteDatasource,
    private val authLocalDatasource: AuthLocalDatasource,
) {

    /**
     * Saves the user, marks its id as the last authenticated user, then stores a Tokens pair built
     * from the entity's token and refresh fields, so the saved tokens belong to that same user.
     */
    suspend fun updateLastAuthData(userEntity: UserEntity) {
        authLocalDatasource.saveUser(userEntity)
        authLocalDatasource.setLastAuthUser(userEntity.id)
        authLocalDatasource.saveTokens(Tokens(userEntity.token, userEntity.refresh))
    }

    suspend fun clearLastAuthData() {
        authLocalDatasource.clearLastAuthData()
    }

    suspend fun saveTokens(tokens: Tokens) {
        authLocalDatasource.saveTokens(tokens)
    }

    suspend fun getSavedTokens(): Tokens? {
        return authLocalDatasource.getSavedTokens()
    }

    suspend fun requestConfirmationCode(credential: Credential.Single): Result<String> {
        return authRemoteDatasource.requestConfirmationCode(credential)
    }

    suspend fun register(registrationForm: RegistrationForm): Result<AuthResult> {
        return authRemoteDatasource.register(registrationForm)
    }
    /**
     * Login with a confirmation target and the code sent to it.
     */
    suspend fun login(confirmationTarget: String, confirmationCode: String): Result<AuthResult> {
        return authRemoteDatasource.login(confirmationTarget, confirmationCode)
    }

    suspend fun confirm(target: String, code: String): Result<ConfirmationResult> {
        return authRemoteDatasource.confirm(target, code)
    }

    suspend fun isUserExists(target: String): Result<Boolean> {
        return authRemoteDatasource.isUserExists(target)
    }

    suspend fun getTelegramSignInLink(): Result<String> {
        return authRemoteDatasource.getTelegramSignInLink()
    }

    suspend fun getMaxSignInLink(): Result<String> {
        return authRemoteDatasource.getMaxSignInLink()
    }

    /**
     * Overload that logs in from an SDK User instead of a target and code; both overloads yield
     * the same AuthResult.
     */
    suspend fun login(user: User): Result<AuthResult> {
        return authRemoteDatasource.login(user)
    }


}
