/*
 * Renders a screen with a top bar over a full-size embedded web view and turns user and page
 * activity into events for the view model. Both toolbar taps and web view client callbacks go
 * through onScreenEvent, so the view model is the one place that reacts to them. The top bar state
 * and the page address both come from the screen state's content.
 */
package com.alletro.sdk.ui.base.webview

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.common.DefaultWebViewClient
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar

@Composable
internal fun WebViewScreen(
    navController: NavController,
    viewModel: WebViewViewModel = hiltViewModel()
) = BaseScreen(viewModel = viewModel, navController = navController) { screenState ->
    Scaffold(
        topBar = {
            screenState.content.let { webViewScreenContent ->
                TopAppBar(
                    topBarState = webViewScreenContent.topBarState,
                    Alignment.Start,
                    startButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = {
                                viewModel.onScreenEvent(
                                    WebViewScreenEvent.Toolbar.BackButtonClicked
                                )
                            }
                        )
                    },
                    endButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_download,
                            onClick = {
                                viewModel.onScreenEvent(
                                    WebViewScreenEvent.Toolbar.DownloadButtonClicked
                                )
                            }
                        )
                    }
                )
            }
        }
    ) {
        // AndroidView calls this factory only when the view is first created and no update block
        // is given, so a later change to the content url does not reload the page here.
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    // Enables scripts and DOM storage, scales pages to fit the screen width, and
                    // allows pinch zoom without on-screen zoom buttons.
                    settings.apply {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        builtInZoomControls = true
                        displayZoomControls = false
                        domStorageEnabled = true
                    }
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Each page event is wrapped in WebViewScreenEvent.WebView so it reaches the
                    // view model through the same entry point as toolbar taps.
                    webViewClient = DefaultWebViewClient { event ->
                        viewModel.onScreenEvent(WebViewScreenEvent.WebView(event))
                    }
                    loadUrl(screenState.content.url)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
