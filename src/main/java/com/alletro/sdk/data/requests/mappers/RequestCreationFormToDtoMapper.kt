/*
 * Flattens a RequestUpdateForm into the DTO used to create a request. It copies the scalar fields
 * and hands each additional input field value to InputFieldValueToDtoMapper.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.RequestCreationFormDto
import com.alletro.sdk.models.requests.RequestUpdateForm
import javax.inject.Inject

internal class RequestCreationFormToDtoMapper
@Inject constructor(
    private val inputFieldValueToDtoMapper: InputFieldValueToDtoMapper
) : Mapper<RequestUpdateForm, RequestCreationFormDto> {
    override fun transform(source: RequestUpdateForm) = RequestCreationFormDto(
        supplierId = source.supplierId,
        workId = source.workId,
        categoryId = source.categoryId,
        typeId = source.typeId,
        kindId = source.kindId,
        description = source.description,
        isUrgent = source.isUrgent,
        paymentMethodId = source.paymentMethod?.id,
        isEmergency = source.isEmergency,
        isPayment = source.isPayment,
        placementId = source.placementId,
        additionalInputFieldsValues = source.additionalInputFieldValues.map(inputFieldValueToDtoMapper::transform)
    )
}
