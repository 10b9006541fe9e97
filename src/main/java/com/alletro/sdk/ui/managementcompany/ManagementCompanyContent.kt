/*
 * Screen state pairing a top bar with an optional management company; null means no company to
 * show.
 */
package com.alletro.sdk.ui.managementcompany

import androidx.compose.runtime.Stable
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

@Stable
data class ManagementCompanyContent(
    val topBarState: TopBarState,
    val managementCompany: ManagementCompanyItem?,
) : ScreenContent
