/*
 * Bundles the top bar state with optional account details into one screen content value.
 */
package com.alletro.sdk.ui.accountdetails

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

data class AccountDetailsScreenContent(
    val topBarState: TopBarState,
    val accountDetailsItem: AccountDetailsItem?
) : ScreenContent
