/*
 * Base class for OkHttp interceptors that attach a bearer token: subclasses call proceedWithToken,
 * which rebuilds the current request with an Authorization header and sends it.
 */
package com.alletro.sdk.data.remote.auth

import okhttp3.Interceptor
import okhttp3.Response

internal abstract class AuthInterceptor: Interceptor {

       private companion object {
           const val AUTHORIZATION_HEADER_NAME = "Authorization"
       }

       protected fun Interceptor.Chain.proceedWithToken(accessToken: String): Response =
           proceed(
               request().newBuilder()
                   .header(AUTHORIZATION_HEADER_NAME, "Bearer $accessToken")
                   .build()
           )
}
