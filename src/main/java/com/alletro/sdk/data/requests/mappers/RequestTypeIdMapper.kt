/*
 * Maps a request type id string to its RequestType constant via a map indexed once from all enum
 * values.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.RequestType
import javax.inject.Inject

class RequestTypeIdMapper @Inject constructor() : Mapper<String, RequestType> {
    private val typesMapById = RequestType.values().associateBy { it.id }

    override fun transform(source: String): RequestType {
        // An id missing from the map throws IllegalArgumentException, and there is no fallback
        // type.
        return typesMapById[source] ?: throw IllegalArgumentException("Unknown request type id: $source")
    }
}
