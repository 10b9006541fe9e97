/*
 * Screen events for payment method selection: a back press, or a chosen method given by its id.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection

sealed class RequestPaymentMethodSelectionScreenEvent {
    object BackTopBarButtonClicked : RequestPaymentMethodSelectionScreenEvent()

    class PaymentMethodSelected(val id: Int) : RequestPaymentMethodSelectionScreenEvent()
}
