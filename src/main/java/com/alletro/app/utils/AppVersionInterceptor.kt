/*
 * Adds a fixed app-version header to every outgoing request before passing it down the OkHttp
 * chain.
 */
package com.alletro.app.utils

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppVersionInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // If building the tagged request throws, the original request is sent unchanged.
        val request: Request = try {
            chain
                .request()
                .newBuilder()
                .addHeader(
                    "X-APP-VERSION",
                    "android-2.0.2"
                )
                .build()
        } catch (e: Exception) {
            chain.request()
        }

        return chain.proceed(request)
    }
}
