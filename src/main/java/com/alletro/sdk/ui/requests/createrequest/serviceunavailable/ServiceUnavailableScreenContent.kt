/*
 * Screen state for the service-unavailable screen; it holds only the top bar state.
 */
package com.alletro.sdk.ui.requests.createrequest.serviceunavailable

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

internal data class ServiceUnavailableScreenContent(
    val topBarState: TopBarState,
) : ScreenContent
