/*
 * Resolves a status id string to its RequestStatus constant through a map built once from all enum
 * values.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.RequestStatus
import javax.inject.Inject

class RequestStatusIdMapper @Inject constructor() : Mapper<String, RequestStatus> {
    /**
     * If two constants shared an id, associateBy would keep the last one.
     */
    private val statusesMapById = RequestStatus.values().associateBy { it.id }

    override fun transform(source: String): RequestStatus {
        // Unknown ids throw instead of falling back to a default status.
        return statusesMapById[source] ?: throw IllegalArgumentException("No request status with id: $source")
    }
}
