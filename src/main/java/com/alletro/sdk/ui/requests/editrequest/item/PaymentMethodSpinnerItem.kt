/*
 * Wraps a payment method's integer id and display name as a spinner item whose string id is that
 * integer in text form.
 */
package com.alletro.sdk.ui.requests.editrequest.item

import com.alletro.sdk.ui.base.inputfield.spinner.SimpleSpinnerItem

internal data class PaymentMethodSpinnerItem(
    val intId: Int,
    override val name: String,
) : SimpleSpinnerItem {
    override val id: String
        get() = intId.toString()
}
