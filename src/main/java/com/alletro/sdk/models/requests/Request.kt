/*
 * Models one request as returned to callers, with amounts in copecks and status-driven flags. The
 * derived flags are plain initialized properties, so they are computed once at construction from
 * the immutable fields above.
 */
package com.alletro.sdk.models.requests

import com.alletro.sdk.common.positiveOrZero
import com.alletro.sdk.data.requests.dto.PaymentStatus
import com.alletro.sdk.services.AudioInfo

class Request(
    val id: Int,
    val categoryId: String,
    val number: String,
    val type: RequestType,
    val kind: RequestKind,
    val supplierId: String?,
    val isUrgent: Boolean,
    val isEmergency: Boolean,
    val isPayment: Boolean,
    val mcAddress: String?,
    val mcSector: String?,
    val textDescription: String?,
    val audioDescriptionInfo: AudioInfo?,
    val paymentMethod: PaymentMethod,
    val placementId: String?,
    val responsiblePerson: ResponsiblePerson?,
    val clippedFiles: List<ClippedFile>,
    val workId: String?,
    val additionalFields: List<AdditionalField>,
    val amountCopecks: Int?,
    val taxAmountCopecks: Int?,
    val paymentStatus: PaymentStatus,
    val orderInfo: RequestOrder?,
    val createdAt: String,
    val status: RequestStatus,
    val pdfUrl: String?,
    val plannedArrivalDateTime: String?,
    val plannedEndDate: String?,
    val performingEndedAt: String?,
) {

    /**
     * Each nullable amount passes through positiveOrZero before adding, so the sum is taken over
     * Int results rather than nullable values.
     */
    val totalAmountCopecks: Int = amountCopecks.positiveOrZero() + taxAmountCopecks.positiveOrZero()

    /**
     * All five conditions must hold. Only the base amount is checked, not tax. For example, a
     * Cashless, NotPaid request in Completed status with amountCopecks 0 is not payable in the
     * app.
     */
    val isInAppPaymentAvailable: Boolean = isPayment &&
            paymentMethod == PaymentMethod.Cashless &&
            status !in listOf(
        RequestStatus.Closed,
        RequestStatus.Cancelled,
        RequestStatus.Created
    ) &&
            paymentStatus == PaymentStatus.NotPaid &&
            amountCopecks.positiveOrZero() > 0

    /**
     * A request in Created status is both cancellable and editable, but in-app payment is never
     * offered in that status.
     */
    val isCancellable: Boolean = status == RequestStatus.Created

    /**
     * Only Completed requests can be closed, so a request can never be both closable and
     * cancellable.
     */
    val isClosable: Boolean = status == RequestStatus.Completed

    val isEditable: Boolean = status == RequestStatus.Created

    companion object {
        const val CATEGORY_ID = "9e1bcbdb-b267-4dd3-b571-8c8d36061cb7"
    }

}
