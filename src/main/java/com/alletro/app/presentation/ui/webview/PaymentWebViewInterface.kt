/*
 * Methods that page JavaScript can call through the global object named Android.
 */
package com.alletro.app.presentation.ui.webview

import android.webkit.JavascriptInterface

interface PaymentWebViewInterface {
    @JavascriptInterface
    fun androidReturnToPayment()

    companion object {
        const val INTERFACE_NAME = "Android"
    }
}
