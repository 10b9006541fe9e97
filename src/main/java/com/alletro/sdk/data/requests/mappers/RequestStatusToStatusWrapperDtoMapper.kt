/*
 * Wraps a request status in the DTO carrying only the enum's id, which
 * RequestStatusToRequestBodyMapper then serializes to JSON.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.StatusWrapperDto
import com.alletro.sdk.models.requests.RequestStatus
import javax.inject.Inject

class RequestStatusToStatusWrapperDtoMapper @Inject constructor() : Mapper<RequestStatus, StatusWrapperDto> {
    override fun transform(source: RequestStatus): StatusWrapperDto {
        return StatusWrapperDto(statusId = source.id)
    }
}
