/*
 * Holds the state that one request details screen renders, as an immutable `ScreenContent` value.
 */
package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.requests.requestdetails.item.RequestInfoItem
import com.alletro.sdk.ui.requests.requestdetails.item.RequestPaymentInfoItem
import com.alletro.sdk.ui.requests.requestdetails.item.RequestStatusInfoItem
import com.alletro.sdk.ui.requests.requestdetails.item.ResponsiblePersonItem

/**
 * Four fields are nullable, so code that renders this must handle a missing responsible person,
 * unread count, payment info or action button; data class equality lets an unchanged state compare
 * equal.
 */
internal data class RequestDetailsScreenContent(
    val topBarState: TopBarState,
    val requestStatusInfo: RequestStatusInfoItem,
    val responsiblePersonItem: ResponsiblePersonItem?,
    val requestInfoItem: RequestInfoItem,
    val unreadMessagesCount: Int?,
    val requestPaymentInfo: RequestPaymentInfoItem?,
    val requestDetailsActionButton: RequestDetailsActionButton?,
) : ScreenContent
