/*
 * Fetches request types with their kinds, flattens them into one list mapped to RequestKind
 * models, and turns any thrown exception into a failure result through the service.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.data.requests.dto.RequestKindDto
import com.alletro.sdk.models.requests.RequestKind

internal suspend fun RequestsRemoteDatasource.requestKindsBlock(
    service: NetworkService
): Result<List<RequestKind>> {
    return try {
        val kindsByType = requestsApi.getRequestTypesWithKinds()
        val kindsList = arrayListOf<RequestKindDto>()
        // Kinds come out in type order, then in each type's own order; the same kind under two
        // types appears twice.
        kindsByType.forEach { kindsList.addAll(it.kinds) }
        val mapper = mappers.getKindDtoMapper()
        Result.success(kindsList.map { mapper.transform(it) })
    } catch (e: Exception) {
        service.toFailureResult(e)
    }
}
