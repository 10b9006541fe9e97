/*
 * Updates a request by deleting the files marked for removal, sending the form body with new
 * uploads, and mapping the returned DTO to a Request using the cached request kinds.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestUpdateForm

internal suspend fun RequestsRemoteDatasource.updateRequestBlock(
    service: NetworkService,
    requestId: Int,
    requestUpdateForm: RequestUpdateForm
): Result<Request> {
    return try {
        // Runs first; if deletion throws, the update is never sent and a failure result is
        // returned.
        deleteFiles(requestId, requestUpdateForm.filesForDelete)
        val requestBody =
            mappers.requestCreationFormToRequestBodyMapper.transform(requestUpdateForm)
        // toSet drops equal upload forms, so each equal form becomes only one part.
        val multipartBodyParts =
            mappers.clippedFileCreationFormsToMultipartBodyPartsMapper
                .transform(requestUpdateForm.filesForUpload.toSet())
        val requestDto = requestsApi.updateRequest(requestId, requestBody, multipartBodyParts)
        val mapper = mappers.getRequestDtoToModelMapper(getRequestKindsCache())
        Result.success(mapper.transform(requestDto))
    } catch (e: Exception) {
        service.toFailureResult(e)
    }
}
