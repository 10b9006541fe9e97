/*
 * One selectable payment method, identified by id and labelled by name.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection

internal data class RequestPaymentMethodSelectionItem(
    val id: Int,
    val name: String
)
