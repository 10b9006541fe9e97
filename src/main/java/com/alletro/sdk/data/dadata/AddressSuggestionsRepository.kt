/*
 * Passes address suggestion lookups straight to the remote datasource and returns its Result
 * unchanged, with no caching, filtering or error handling of its own.
 */
package com.alletro.sdk.data.dadata

import com.alletro.sdk.data.dadata.remote.AddressSuggestionsRemoteDatasource
import com.alletro.sdk.models.placements.Address
import javax.inject.Inject

internal class AddressSuggestionsRepository @Inject constructor(
    private val addressSuggestionsRemoteDatasource: AddressSuggestionsRemoteDatasource
) {

    suspend fun getAddressSuggestions(query: String): Result<List<Address>> {
        return addressSuggestionsRemoteDatasource.getAddressSuggestions(query)
    }
}
