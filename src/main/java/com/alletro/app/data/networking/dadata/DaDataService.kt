/*
 * Retrofit interface that POSTs a JSON body to the suggest/address/ path and returns the raw JSON
 * reply.
 */
package com.alletro.app.data.networking.dadata

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

interface DaDataService {

    @POST("suggest/address/")
    suspend fun getSuggestions(@Body jsonBody: JsonObject): JsonElement

}
