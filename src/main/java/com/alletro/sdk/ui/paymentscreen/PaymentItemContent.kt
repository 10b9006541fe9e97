/*
 * Binds each list index to a payment row composable and tags the row's amount-field and checkbox
 * events with its accountId before passing them to the view model.
 */
package com.alletro.sdk.ui.paymentscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Renders the payment item at a list index and forwards its events to the view model. */
internal class PaymentItemContent(
    private val items: List<PaymentItem>,
    private val viewModel: PaymentViewModel,
) {
    /**
     * Runs inside a lazy list item, so index must lie within items or the list lookup throws.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]

        PaymentItemComposable(
            item = item,
            onAmountEvent = {
                viewModel.onPaymentAmountTextViewEvent(
                    accountId = item.accountId,
                    event = it
                )
            },
            onCheckedChange = {
                viewModel.onPaymentItemCheckedChanged(
                    accountId = item.accountId,
                    checked = it
                )
            }
        )
    }
}
