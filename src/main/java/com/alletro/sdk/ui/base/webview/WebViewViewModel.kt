/*
 * Holds the state of a web page screen. It reads the route arguments from the SavedStateHandle to
 * set the top bar title and URL, and the screen starts in the loading state. UI events come in
 * through onScreenEvent and are split into toolbar events (back navigation, downloading the route
 * URL) and web view events, which only switch the loading indicator.
 */
package com.alletro.sdk.ui.base.webview

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.alletro.sdk.services.DownloadService
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import javax.inject.Inject

@HiltViewModel
internal class WebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val downloadService: DownloadService,
): BaseViewModel<WebViewScreenContent>(
    initialScreenContent = WebViewScreenContent(
        topBarState = TopBarState(title = savedStateHandle.toRoute<Destination.WebView>().title),
        url = savedStateHandle.toRoute<Destination.WebView>().url
    ), initialLoading = true
) {

    /**
     * Downloads take their URL from this value, which is the URL the route passed in.
     */
    private val args: Destination.WebView = savedStateHandle.toRoute<Destination.WebView>()

    fun onScreenEvent(screenEvent: WebViewScreenEvent) {
        when (screenEvent) {
            is WebViewScreenEvent.Toolbar -> handleToolbarEvent(screenEvent)
            is WebViewScreenEvent.WebView -> handleWebViewEvent(screenEvent.webViewEvent)
        }
    }

    private fun handleToolbarEvent(toolbarEvent: WebViewScreenEvent.Toolbar) {
        when (toolbarEvent) {
            WebViewScreenEvent.Toolbar.BackButtonClicked -> navigator.navigateBack()
            WebViewScreenEvent.Toolbar.DownloadButtonClicked -> downloadService.downloadFile(args.url)
        }
    }

    private fun handleWebViewEvent(webViewEvent: WebViewEvent) {
        when (webViewEvent) {
            // Loading shows when a page starts and hides on the first finish, error or
            // intercepted-request event.
            WebViewEvent.PageStarted -> showLoading()
            WebViewEvent.PageFinished -> hideLoading()
            WebViewEvent.Error -> hideLoading()
            WebViewEvent.ShouldInterceptRequest -> hideLoading()
        }
    }
}
