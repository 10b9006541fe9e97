/*
 * Screen state for choosing a payment method: top bar state, a title, and the list of selectable
 * methods.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import kotlinx.collections.immutable.ImmutableList

internal data class RequestPaymentMethodSelectionContent(
    val topBarState: TopBarState,
    val title: String,
    val methods: ImmutableList<RequestPaymentMethodSelectionItem>
) : ScreenContent
