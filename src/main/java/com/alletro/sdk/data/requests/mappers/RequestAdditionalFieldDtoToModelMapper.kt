/*
 * Maps an additional-field DTO onto the AdditionalField model, field for field.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.RequestAdditionalFieldDto
import com.alletro.sdk.models.requests.AdditionalField
import javax.inject.Inject

internal class RequestAdditionalFieldDtoToModelMapper
@Inject constructor() : Mapper<RequestAdditionalFieldDto, AdditionalField> {
    override fun transform(source: RequestAdditionalFieldDto) = AdditionalField(
        id = source.id,
        title = source.label,
        value = source.value,
        isRequired = source.isRequired,
        order = source.order,
        description = source.description,
        options = source.options,
        inputType = source.inputType
    )
}
