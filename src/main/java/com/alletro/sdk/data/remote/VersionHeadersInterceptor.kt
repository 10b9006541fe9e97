/*
 * Adds app and SDK version headers to each request passing through OkHttp. The app version comes
 * from the constructor, and the SDK version is a fixed string.
 */
package com.alletro.sdk.data.remote

import okhttp3.Interceptor
import okhttp3.Response

internal class VersionHeadersInterceptor(private val appVersion: String) : Interceptor {

    private companion object {
        const val APP_VERSION_HEADER_NAME = "X-APP-VERSION"
        const val SDK_VERSION_HEADER_NAME = "X-SDK-VERSION"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestWithHeaders = chain.request().newBuilder()
            .header(APP_VERSION_HEADER_NAME, appVersion)
            .header(SDK_VERSION_HEADER_NAME, "android-1.0.0")
            .build()
        return chain.proceed(requestWithHeaders)
    }
}
