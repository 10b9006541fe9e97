/*
 * Converts a validated request creation form into the RequestUpdateForm used to create a request.
 * Scalar fields are copied unchanged. Additional input fields keep only the entries that hold a
 * value, and filesForDelete is always an empty list.
 */
package com.alletro.sdk.ui.requests.createrequest

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.InputFieldValue
import com.alletro.sdk.models.requests.RequestUpdateForm
import javax.inject.Inject

class CheckedRequestCreationFormToRequestUpdateForm @Inject constructor(): Mapper<RequestCreationForm.Checked, RequestUpdateForm> {
    override fun transform(source: RequestCreationForm.Checked): RequestUpdateForm =
        with(source) {
            // Input field entries with a null value are dropped, and each remaining entry becomes
            // one InputFieldValue with the same id. For example, three fields with one null value
            // yield two InputFieldValues.
            RequestUpdateForm(
                supplierId = supplierId,
                categoryId = categoryId,
                workId = workId,
                typeId = typeId,
                kindId = kindId,
                paymentMethod = paymentMethod,
                description = description,
                isUrgent = isUrgent,
                isEmergency = isEmergency,
                isPayment = isPayment,
                placementId = placementId,
                additionalInputFieldValues = additionalInputFieldValues.filter { it.value != null }.flatMap { inputFieldWithValue ->
                    inputFieldWithValue.value?.let { listOf(InputFieldValue(id = inputFieldWithValue.id, value = it)) } ?: emptyList()
                },
                filesForUpload = filesForUpload,
                filesForDelete = emptyList(),
            )
        }
}
