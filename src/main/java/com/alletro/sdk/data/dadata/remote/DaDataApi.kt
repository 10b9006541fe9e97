/*
 * Retrofit contract for the DaData address suggestion endpoint: it POSTs a query body and returns
 * the decoded suggestions wrapper.
 */
package com.alletro.sdk.data.dadata.remote

import com.alletro.sdk.data.dadata.remote.dto.DaDataQueryDto
import com.alletro.sdk.data.dadata.remote.dto.DaDataResponseWrapperDto
import retrofit2.http.Body
import retrofit2.http.POST

internal interface DaDataApi {
    @POST("suggest/address/")
    suspend fun getAddressSuggestions(@Body query: DaDataQueryDto): DaDataResponseWrapperDto
}
