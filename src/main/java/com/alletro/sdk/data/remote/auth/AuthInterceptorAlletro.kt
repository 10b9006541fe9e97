/*
 * Sends each request with the repository's current access token. On a 401 it refreshes the token
 * synchronously, retries with the new token and passes that token to onTokenUpdated. A failed
 * refresh calls onAuthError at most once until resetAuthErrorState runs, and the original 401
 * response is returned. Without a token, the request goes out unchanged.
 */
package com.alletro.sdk.data.remote.auth

import com.alletro.sdk.data.auth.AuthRepository
import com.alletro.sdk.models.auth.Token

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptorAlletro(
    private val authRepository: AuthRepository,
    private val onTokenUpdated: (Token) -> Unit,
    private val onAuthError: (() -> Unit)? = null,
): AuthInterceptor() {

    /**
     * Guards onAuthError so that repeated or concurrent refresh failures report only once.
     */
    private val authErrorInvoked = AtomicBoolean(false)

    /**
     * Allows onAuthError to be called again.
     */
    internal fun resetAuthErrorState() {
        authErrorInvoked.set(false)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        authRepository.authToken?.let { token ->
            var authenticatedResponse = chain.proceedWithToken(token.access)
            return when(authenticatedResponse.code) {
                401 -> {
                    runBlocking {
                        authRepository.updateToken(token).apply {
                            onSuccess { newToken ->
                                authenticatedResponse.close()
                                authenticatedResponse = chain.proceedWithToken(newToken.access)

                                onTokenUpdated(newToken)
                            }
                            exceptionOrNull()?.let {
                                if (authErrorInvoked.compareAndSet(false, true)) {
                                    onAuthError?.invoke()
                                }
                            }
                        }
                    }
                    authenticatedResponse
                }
                else -> authenticatedResponse
            }
        } ?: run {
            return chain.proceed(chain.request().newBuilder().build())
        }
    }
}
