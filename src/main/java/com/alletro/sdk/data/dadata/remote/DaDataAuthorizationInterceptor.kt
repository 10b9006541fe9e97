package com.alletro.sdk.data.dadata.remote

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the address suggestion service key, once AddressSuggestionsRemoteDatasource has fetched it, to each
 * request of the DaData client.
 */
@Singleton
internal class DaDataAuthorizationInterceptor @Inject constructor() : Interceptor {

    @Volatile
    var token: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val key = token ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Token $key").build())
    }
}
