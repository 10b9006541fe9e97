/*
 * Holds one payable account row: display values as strings, tax settings and the amount field's
 * state, with accountId naming the row in view-model events.
 */
package com.alletro.sdk.ui.paymentscreen

import com.alletro.sdk.ui.base.inputfield.base.TextFieldState

internal data class PaymentItem(
    val accountId: String,
    val shopId: String,
    val isChecked: Boolean,
    val serviceName: String,
    val supplierName: String,
    val balance: String,
    val penalty: String?,
    val amount: String,
    val taxAmount: String?,
    val amountTextFieldState: TextFieldState,
    val percentTax: Int,
    val isTaxEnabled: Boolean,
)
