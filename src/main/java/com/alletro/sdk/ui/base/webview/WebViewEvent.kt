/*
 * Defines four data-free events describing web page loading, errors and request interception.
 */
package com.alletro.sdk.ui.base.webview

sealed class WebViewEvent {
    object PageStarted : WebViewEvent()
    object PageFinished : WebViewEvent()
    object Error : WebViewEvent()
    object ShouldInterceptRequest : WebViewEvent()
}
