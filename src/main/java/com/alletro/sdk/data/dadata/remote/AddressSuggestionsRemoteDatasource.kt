/*
 * Runs a DaData address search on the network service's dispatcher and turns each returned
 * suggestion into an Address. Before searching, it makes sure the shared authorization interceptor
 * holds a key, requesting one from KeysApi when none is set. Any exception from either call
 * becomes a failure Result through the network service.
 */
package com.alletro.sdk.data.dadata.remote

import com.alletro.sdk.data.dadata.remote.dto.DaDataQueryDto
import com.alletro.sdk.data.keys.remote.KeysApi
import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.placements.Address
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class AddressSuggestionsRemoteDatasource @Inject constructor(
    private val daDataApi: DaDataApi,
    private val keysApi: KeysApi,
    private val daDataAuthorizationInterceptor: DaDataAuthorizationInterceptor,
    private val networkService: NetworkService,
) {

    suspend fun getAddressSuggestions(query: String): Result<List<Address>> = withContext(
        networkService.dispatcher,
    ) {
        try {
            // The DaData key is fetched once and then reused by the interceptor
            if (daDataAuthorizationInterceptor.token == null) {
                daDataAuthorizationInterceptor.token = keysApi.getDaDataApiKey().data.key
            }
            Result.success(
                daDataApi.getAddressSuggestions(DaDataQueryDto(query = query)).suggestions.map {
                    // An empty suggestions list gives a successful empty list.
                    it.toAddress()
                },
            )
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }
}
