/*
 * The request-details bottom sheet shows either a menu of action items or the rate-request form,
 * and an exhaustive when over it must handle both.
 */
package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.ui.base.screen.BottomSheetContent
import com.alletro.sdk.ui.requests.requestdetails.item.RequestDetailsBottomSheetMenuItem

import kotlinx.collections.immutable.ImmutableList

internal sealed class RequestDetailsBottomSheetContent : BottomSheetContent() {

    data class Menu(val items : ImmutableList<RequestDetailsBottomSheetMenuItem>) : RequestDetailsBottomSheetContent()

    data class RateRequest(val content : RateRequestBottomSheetContent) : RequestDetailsBottomSheetContent()

}
