/*
 * Bundles the identifiers and payment choice for creating a request; work, category and payment
 * method may be null.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import com.alletro.sdk.models.requests.PaymentMethod

internal data class RequestCreationData(
    val placementId: String,
    val requestKindId: String,
    val supplierId: String,
    val workId: String?,
    val categoryId: String?,
    val paymentMethod: PaymentMethod?,
    val isPayment: Boolean,
)
