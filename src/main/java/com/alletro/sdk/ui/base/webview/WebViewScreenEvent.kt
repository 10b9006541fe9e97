/*
 * Groups the web view screen's inputs: two toolbar taps and wrapped web page events.
 */
package com.alletro.sdk.ui.base.webview

sealed class WebViewScreenEvent {
    sealed class Toolbar : WebViewScreenEvent() {
        object BackButtonClicked : Toolbar()
        object DownloadButtonClicked : Toolbar()
    }

    class WebView(val webViewEvent: WebViewEvent) : WebViewScreenEvent()
}
