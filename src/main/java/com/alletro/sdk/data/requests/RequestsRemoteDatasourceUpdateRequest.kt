/*
 * Creates a request from a RequestUpdateForm. The form is mapped to a request body and its files
 * to multipart parts, both are sent to requestsApi, and the returned DTO is mapped to a Request.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestUpdateForm

internal suspend fun RequestsRemoteDatasource.createRequest(
    requestUpdateForm: RequestUpdateForm,
    networkService: NetworkService
): Result<Request> {
    return try {
        val requestCreationFormBody = mappers.requestCreationFormToRequestBodyMapper.transform(requestUpdateForm)
        // toSet collapses equal file forms, so each distinct one is uploaded once.
        val filesForUploading = mappers.clippedFileCreationFormsToMultipartBodyPartsMapper.transform(
            requestUpdateForm.filesForUpload.toSet()
        )

        val requestDto = requestsApi.createRequest(
            requestCreationFormBody,
            filesForUploading
        )

        // If the kinds cache is empty it is refreshed, and a refresh failure is thrown and caught
        // below, so the request already created on the server is still reported as a failure.
        val requestKindsCache = requestKindsCache ?: updateRequestKindsCache().getOrThrow()

        Result.success(
            mappers.getRequestDtoToModelMapper(requestKindsCache).transform(requestDto)
        )
    } catch (e: Exception) {
        networkService.toFailureResult(e)
    }
}
