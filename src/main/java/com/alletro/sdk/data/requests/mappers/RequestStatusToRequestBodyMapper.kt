/*
 * Turns a RequestStatus into an OkHttp JSON request body. The status is first wrapped in a
 * StatusWrapperDto by the injected mapper, and then serialized with the helper's Moshi adapter.
 * The resulting string is sent with the application/json media type.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.SuspendMapper
import com.alletro.sdk.data.remote.JsonHelper
import com.alletro.sdk.data.requests.dto.StatusWrapperDto
import com.alletro.sdk.models.requests.RequestStatus
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestStatusToRequestBodyMapper @Inject constructor(
    private val requestStatusToStatusWrapperDtoMapper: RequestStatusToStatusWrapperDtoMapper,
    private val jsonHelper: JsonHelper,
) : SuspendMapper<RequestStatus, RequestBody> {
    override suspend fun transform(source: RequestStatus): RequestBody {
        val statusWrapperDto = requestStatusToStatusWrapperDtoMapper.transform(source)
        // Serialization is switched onto the helper's IO dispatcher, and the caller resumes on its
        // own context with the string.
        val jsonString = withContext(jsonHelper.ioDispatcher) {
            jsonHelper.moshi.adapter(StatusWrapperDto::class.java).toJson(statusWrapperDto)
        }

        return jsonString.toRequestBody("application/json".toMediaType())
    }
}
