/*
 * Suspending contract that turns a query string into raw Gson JSON.
 */
package com.alletro.app.data.networking.dadata

import com.google.gson.JsonElement

interface DaDataRemote {

    suspend fun getSurface(query:String): JsonElement

}
