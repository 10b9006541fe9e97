/*
 * Produces the JSON request body for creating a request. The form is first mapped to a DTO, then
 * serialized with Moshi, and the JSON string is wrapped as an OkHttp body.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.SuspendMapper
import com.alletro.sdk.data.remote.JsonHelper
import com.alletro.sdk.data.requests.dto.RequestCreationFormDto
import com.alletro.sdk.models.requests.RequestUpdateForm
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class RequestCreationFormToRequestBodyMapper
@Inject constructor(
    private val requestCreationFormToDtoMapper: RequestCreationFormToDtoMapper,
    private val jsonHelper: JsonHelper
) : SuspendMapper<RequestUpdateForm, RequestBody> {
    override suspend fun transform(source: RequestUpdateForm): RequestBody {
        // The DTO mapping runs on the caller's dispatcher; only the Moshi call is moved.
        val dto = requestCreationFormToDtoMapper.transform(source)
        // Serialization runs on the IO dispatcher
        return withContext(jsonHelper.ioDispatcher) {
            jsonHelper.moshi.adapter(RequestCreationFormDto::class.java).toJson(dto)
        }.toRequestBody()
    }
}
