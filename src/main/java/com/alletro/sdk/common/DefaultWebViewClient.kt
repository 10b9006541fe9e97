/*
 * Turns WebView page callbacks into a single stream of WebViewEvent values. Each overridden
 * callback first runs the default WebViewClient behaviour. It then passes a matching event to the
 * onEvent lambda supplied by the owner.
 */
package com.alletro.sdk.common

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alletro.sdk.ui.base.webview.WebViewEvent

internal class DefaultWebViewClient(
    private val onEvent: (event: WebViewEvent) -> Unit,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onEvent(WebViewEvent.PageStarted)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onEvent(WebViewEvent.PageFinished)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        onEvent(WebViewEvent.Error)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        // Fires for every resource request, possibly off the UI thread, and always returns the
        // default response, so page loading is unchanged.
        onEvent(WebViewEvent.ShouldInterceptRequest)
        return super.shouldInterceptRequest(view, request)
    }
}
