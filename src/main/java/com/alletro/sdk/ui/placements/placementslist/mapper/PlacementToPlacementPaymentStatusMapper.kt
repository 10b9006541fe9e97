/*
 * Chooses the payment status badge for a placement from two flags on PlacementFull. Only the debt
 * case carries a value: the amount text produced by the injected CurrencyFormatter.
 */
package com.alletro.sdk.ui.placements.placementslist.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.services.CurrencyFormatter
import com.alletro.sdk.ui.placements.placementslist.items.PlacementPaymentStatusItem
import javax.inject.Inject

internal class PlacementToPlacementPaymentStatusMapper @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
) : Mapper<PlacementFull, PlacementPaymentStatusItem> {
    override fun transform(source: PlacementFull): PlacementPaymentStatusItem {
        // Order matters here. Debt is checked first, so a placement in debt shows Dept even when
        // no account is active. NoDept needs an active account and no debt, and every other case
        // is NotAvailable.
        return when {
            // The stored amount is in copecks and is formatted as rubles, with zero copecks removed.
            source.isPaymentDept -> PlacementPaymentStatusItem.Available.Dept(
                amountRubles = currencyFormatter.formatCopecksToRubles(
                    copecksValue = source.paymentAmountCopecks,
                    withRublesSign = true,
                    removeZeroCopecks = true
                )
            )
            source.isAnyAccountActive -> PlacementPaymentStatusItem.Available.NoDept
            else -> PlacementPaymentStatusItem.NotAvailable
        }
    }
}
