/*
 * Builds a RequestKind from its DTO. It resolves the type id through RequestTypeIdMapper and turns
 * a relative icon path into an absolute URL. Input fields come from an assisted wrapper of field
 * DTOs, looked up by category, type and kind id.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.RequestInputFieldsMapWrapper
import com.alletro.sdk.data.requests.dto.RequestKindDto
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.services.UrlService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

internal class RequestKindDtoMapper @AssistedInject constructor(
    private val requestTypeIdMapper: RequestTypeIdMapper,
    @Assisted private val inputFieldsMapWrapper: RequestInputFieldsMapWrapper,
    private val inputFieldDtoMapper: RequestInputFieldDtoMapper,
    private val urlService: UrlService
): Mapper<RequestKindDto, RequestKind> {
    /**
     * Input fields are looked up under a fixed category id. Fields whose type the field mapper
     * does not recognise come back as null and are dropped by mapNotNull. A null relative icon URL
     * leaves iconUrl null.
     */
    override fun transform(source: RequestKindDto) = RequestKind(
        id = source.id,
        name = source.label,
        type = requestTypeIdMapper.transform(source.typeId),
        iconUrl = source.relativeIconUrl?.let { urlService.relativeToAbsoluteUrl(it) },
        inputFields = inputFieldsMapWrapper.getInputFields(
            categoryId = "9e1bcbdb-b267-4dd3-b571-8c8d36061cb7",
            typeId = source.typeId,
            kindId = source.id
        ).mapNotNull(inputFieldDtoMapper::transform)
    )
}
