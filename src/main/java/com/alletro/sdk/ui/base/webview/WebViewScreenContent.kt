/*
 * Pairs the top bar state with the address the web view screen loads.
 */
package com.alletro.sdk.ui.base.webview

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

data class WebViewScreenContent(
    val topBarState: TopBarState,
    val url: String
) : ScreenContent
