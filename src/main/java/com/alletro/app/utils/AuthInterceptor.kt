/*
 * Attaches a stored bearer token to outgoing requests and signs the user out through AuthService
 * whenever a response comes back with HTTP 401.
 */
package com.alletro.app.utils

import android.content.SharedPreferences
import com.alletro.app.services.AuthService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor for auth token injection.
 */
class AuthInterceptor(private val sharedPreferences: SharedPreferences, private val authService: AuthService) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no token stored under currentToken, the request proceeds without authorization.
        val userCredentials = getUserCredentials()

        val response = userCredentials?.let {
            chain.proceed(newRequestWithAccessToken(chain.request(), it))
        } ?: chain.proceed(chain.request())

        if (response.code == 401) {
            logout()
        }
        return response
    }

    /**
     * runBlocking holds the network thread until unAuthorizeUser finishes, because intercept
     * cannot suspend.
     */
    private fun logout() = runBlocking {
        authService.unAuthorizeUser()
    }

    private fun getUserCredentials(): String? {
        return sharedPreferences.getString("currentToken", null)
    }

    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request {
        // An Authorization header already set by the caller is kept, so only requests lacking one
        // get the token.
        if (request.header("Authorization") == null) {
            return request.newBuilder()
                .header(
                    "Authorization",
                    "Bearer $accessToken"
                )
                .build()
        }
        return request
    }
}
