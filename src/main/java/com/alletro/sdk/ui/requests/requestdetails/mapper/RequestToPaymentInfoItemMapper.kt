/*
 * Builds the payment block of the request details, or null when there is nothing to show. The
 * supplier is resolved from the cached repository first. Status, method and receipt then go
 * through their own mappers, and the three copeck amounts are formatted as rubles by
 * CurrencyFormatter.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import com.alletro.sdk.common.positiveOrZero
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.services.CurrencyFormatter
import com.alletro.sdk.ui.requests.requestdetails.item.RequestPaymentInfoItem
import javax.inject.Inject

internal class RequestToPaymentInfoItemMapper @Inject constructor(
    private val requestPaymentStatusToUserFriendlyTextMapper: RequestPaymentStatusToUserFriendlyTextMapper,
    private val requestPaymentMethodToUserFriendlyTextMapper: RequestPaymentMethodToUserFriendlyTextMapper,
    private val receiptToItemMapper: ReceiptToItemMapper,
    private val currencyFormatter: CurrencyFormatter,
    private val suppliersRepository: SuppliersRepository
) : Mapper<Request, RequestPaymentInfoItem?> {

    /**
     * workName is always null from this mapper. Past the guard isPayment is true, so isPreliminary
     * depends on a normalised amount above zero and status Created; for example, amount 0 with
     * status Created gives false. isZeroCommission holds when the normalised tax is 0.
     */
    override fun transform(source: Request): RequestPaymentInfoItem? {
        // A missing supplierId and a failed cached lookup both leave supplier null, which hides
        // the whole block below.
        val supplier = source.supplierId?.let { suppliersRepository.getCachedSupplierById(id = it).getOrNull() }
        // For example, a payment request with a supplier but neither orderInfo nor amountCopecks
        // returns null, while one with orderInfo alone continues.
        if (
            supplier == null
            || source.isPayment.not()
            || (source.orderInfo == null && source.amountCopecks == null)
        ) {
            return null
        }

        // amountCopecks can still be null here when orderInfo is present, so debt and tax go
        // through positiveOrZero. Only those two drop an empty decimal part; totalAmount always
        // shows it.
        return RequestPaymentInfoItem(
            status = requestPaymentStatusToUserFriendlyTextMapper.transform(source = source.paymentStatus),
            workName = null,
            receipt = source.orderInfo?.receipt?.let(receiptToItemMapper::transform),
            supplierName = supplier.name,
            paymentType = requestPaymentMethodToUserFriendlyTextMapper.transform(source = source.paymentMethod),
            totalAmount = currencyFormatter.formatCopecksToRubles(
                copecksValue = source.totalAmountCopecks,
                withRublesSign = true
            ),
            amount = currencyFormatter.formatCopecksToRubles(
                copecksValue = source.amountCopecks.positiveOrZero(),
                withRublesSign = true,
                removeZeroCopecks = true
            ),
            taxAmount = currencyFormatter.formatCopecksToRubles(
                copecksValue = source.taxAmountCopecks.positiveOrZero(),
                withRublesSign = true,
                removeZeroCopecks = true
            ),
            isPreliminary = source.isPayment
                    && source.amountCopecks.positiveOrZero() > 0
                    && source.status == RequestStatus.Created,
            isZeroCommission = source.taxAmountCopecks.positiveOrZero() == 0
        )
    }
}
