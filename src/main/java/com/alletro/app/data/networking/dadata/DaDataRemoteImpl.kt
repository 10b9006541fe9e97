/*
 * Wraps a query string in a JSON object with one "query" property and posts it through
 * DaDataService on the provider's default dispatcher.
 */
package com.alletro.app.data.networking.dadata

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import kotlinx.coroutines.withContext

class DaDataRemoteImpl(
        private val dispatcherProvider: DispatcherProvider,
        private val daDataService: DaDataService
) : DaDataRemote {


    private val LANGUAGE = "ru"
    private val COUNT = 10

    /**
     * withContext returns the block's last expression, so the service's JSON reply is returned
     * unchanged.
     */
    override suspend fun getSurface(query:String): JsonElement = withContext(dispatcherProvider.default) {
        val jsonBody = JsonObject()
        jsonBody.addProperty("query",query)
        daDataService.getSuggestions(jsonBody)
    }


}
