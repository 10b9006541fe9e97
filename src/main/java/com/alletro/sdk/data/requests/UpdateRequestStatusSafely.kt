/*
 * Changes a request's status remotely and returns the updated request as a domain model. Any
 * Exception from mapping the status, the call or the conversion is handed to the service to build
 * a failure Result.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestStatus

internal suspend fun updateRequestStatusSafely(
    service: NetworkService,
    datasource: RequestsRemoteDatasource,
    status: RequestStatus,
    requestId: Int
): Result<Request> =
    try {
        val body = datasource.mappers.requestStatusToRequestBodyMapper.transform(status)
        val dto = datasource.requestsApi.updateRequestStatus(requestId, body)
        // The mapper is built on each call, after the response arrives, with whatever
        // getRequestKindsCache returns at that point.
        val mapper = datasource.mappers.getRequestDtoToModelMapper(
            requestKindsCache = datasource.getRequestKindsCache()
        )
        Result.success(mapper.transform(dto))
    } catch (exception: Exception) {
        service.toFailureResult(exception)
    }
