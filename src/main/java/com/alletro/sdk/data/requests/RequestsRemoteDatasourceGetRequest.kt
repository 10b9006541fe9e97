/*
 * Loads one request by id from requestsApi and converts it to a Request with a mapper built around
 * the request kinds cache. Any exception, from the call or the mapping, becomes a failure Result.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.requests.Request

internal suspend fun RequestsRemoteDatasource.getRequest(
    requestId: Int,
    networkService: NetworkService
): Result<Request> {
    return try {
        val requestDto = requestsApi.getRequest(requestId)

        val mapper = mappers.getRequestDtoToModelMapper(
            requestKindsCache = getRequestKindsCache()
        )

        Result.success(
            mapper.transform(requestDto)
        )
    } catch (e: Exception) {
        networkService.toFailureResult(e)
    }
}
