/*
 * Describes the work selection screen's content as a ScreenContent holding top bar state, a title
 * and an optional works composite.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection

import androidx.compose.runtime.Immutable
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

@Immutable
internal data class WorkSelectionContent(
    val topBarState: TopBarState,
    val title: String,
    val worksComposite: WorkSelectionScreenComponent.Composite?,
) : ScreenContent
