/*
 * Bundles the state the messenger screen renders: the top bar, an optional management company
 * card, the message list and the input field.
 */
package com.alletro.sdk.ui.requests.messenger

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import kotlinx.collections.immutable.ImmutableList

internal data class RequestMessengerScreenContent(
    val topBarState: TopBarState,
    val managementCompanyCardState: ManagementCompanyCardState?,
    val messengerItems: ImmutableList<MessengerItem>,
    val messageInputFieldState: MessageInputFieldState
) : ScreenContent
