/*
 * Closes a request through the requests API and wraps the outcome in a Result, so any Exception
 * from mapping or the call becomes a failure built by the service.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.requests.RequestReview

internal suspend fun closeRequestSafely(
    service: NetworkService,
    requestReview: RequestReview?,
    datasource: RequestsRemoteDatasource,
    requestId: Int
): Result<Unit> =
    try {
        // A null review selects the closeRequest overload that sends only the id; otherwise the
        // review is mapped to a DTO body first.
        if (requestReview != null) {
            val dto = datasource.mappers.requestReviewToDtoMapper.transform(requestReview)
            datasource.requestsApi.closeRequest(requestId, dto)
        } else {
            datasource.requestsApi.closeRequest(requestId)
        }
        Result.success(Unit)
    } catch (exception: Exception) {
        service.toFailureResult(exception)
    }
