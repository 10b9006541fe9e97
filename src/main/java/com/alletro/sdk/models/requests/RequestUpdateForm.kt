/*
 * Gathers the data for updating a request: classification ids, flags, description, placement and
 * extra field values, plus separate lists of files to upload and to delete.
 */
package com.alletro.sdk.models.requests

class RequestUpdateForm(
    val supplierId: String?,
    val categoryId: String,
    val workId: String?,
    val typeId: String,
    val kindId: String,
    val paymentMethod: PaymentMethod?,
    val description: String,
    val isUrgent: Boolean,
    val isEmergency: Boolean,
    val isPayment: Boolean,
    val placementId: String,
    val additionalInputFieldValues: List<InputFieldValue>,
    val filesForUpload: List<ClippedFileUpdateForm>,
    val filesForDelete: List<ClippedFileUpdateForm>
)
