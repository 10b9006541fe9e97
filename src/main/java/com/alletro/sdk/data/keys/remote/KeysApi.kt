/*
 * Declares a Retrofit suspend GET that returns a DaDataApiKeyDto inside ResponseWrapperDto.
 */
package com.alletro.sdk.data.keys.remote

import com.alletro.sdk.data.remote.ResponseWrapperDto
import retrofit2.http.GET

internal interface KeysApi {
    @GET("api_keys/dadata/")
    suspend fun getDaDataApiKey(): ResponseWrapperDto<DaDataApiKeyDto>
}
