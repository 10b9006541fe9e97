/*
 * Holds the add-account screen state: top bar, service rows, and whether the ready button is
 * visible.
 */
package com.alletro.sdk.ui.addaccount

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

data class AddAccountScreenContent(
    val topBarState: TopBarState,
    val serviceItems: List<ServiceItem>,
    val isReadyButtonVisible: Boolean,
) : ScreenContent
