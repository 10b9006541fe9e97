/*
 * Groups the mapper dependencies used in this package into one holder, which a dependency injector
 * builds through its annotated constructor. The class carries no behaviour of its own, and callers
 * reach each mapper through its public property.
 */
package com.alletro.sdk.ui.requests.editrequest

import com.alletro.sdk.models.requests.AdditionalFieldToRequestInputFieldMapper
import com.alletro.sdk.models.requests.InputFieldToStateMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.ClippedFileTableItemToFileCreationFormMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.InputFieldStateToInputFieldValueMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.PaymentMethodToSpinnerItemMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.PlacementFullToSpinnerItemMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.RequestKindToSpinnerItemMapper
import com.alletro.sdk.ui.requests.requestdetails.mapper.ClippedFileToItemMapper

import javax.inject.Inject

/**
 * Each of the eight constructor parameters is a read-only public property, so the set of mappers
 * is fixed once the instance is injected; none has a default value, so the injector must be able
 * to supply every one.
 */
internal class EditRequestPresentationMappers @Inject constructor(
    val clippedFileTableItemToFileCreationFormMapper: ClippedFileTableItemToFileCreationFormMapper,
    val clippedFileToItemMapper: ClippedFileToItemMapper,
    val inputFieldStateToInputFieldValueMapper: InputFieldStateToInputFieldValueMapper,
    val inputFieldToStateMapper: InputFieldToStateMapper,
    val paymentMethodToSpinnerItemMapper: PaymentMethodToSpinnerItemMapper,
    val placementToSpinnerItemMapper: PlacementFullToSpinnerItemMapper,
    val requestKindToSpinnerItemMapper: RequestKindToSpinnerItemMapper,
    val additionalFieldToRequestInputField: AdditionalFieldToRequestInputFieldMapper,
)
