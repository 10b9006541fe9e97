package com.alletro.sdk.ui.paymentwebview

import android.webkit.JavascriptInterface

/**
 * Interface for permitting to communicate between web view and hosted activity
 */
internal interface PaymentWebViewInterface {
    companion object {
        /**
         * JavaScript on the page reaches this bridge object by this name, so renaming it breaks
         * the page's calls.
         */
        const val INTERFACE_NAME = "Android"
    }

    /**
     * Called from the web page through the JavaScript bridge
     * to return to the payment screen.
     */
    @JavascriptInterface
    fun androidReturnToPayment()
}
