/*
 * Copies an input field value's id and value one to one into its DTO;
 * RequestCreationFormToDtoMapper uses it for each additional field.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.InputFieldValueDto
import com.alletro.sdk.models.requests.InputFieldValue
import javax.inject.Inject

internal class InputFieldValueToDtoMapper
@Inject constructor() : Mapper<InputFieldValue, InputFieldValueDto> {
    override fun transform(source: InputFieldValue) = InputFieldValueDto(
        id = source.id,
        value = source.value
    )
}
