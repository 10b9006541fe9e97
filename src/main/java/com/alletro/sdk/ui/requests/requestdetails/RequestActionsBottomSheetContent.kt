/*
 * Wraps the immutable list of request-details menu items that are offered as request actions.
 */
package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.ui.requests.requestdetails.item.RequestDetailsBottomSheetMenuItem

import kotlinx.collections.immutable.ImmutableList

internal data class RequestActionsBottomSheetContent(
    val buttons : ImmutableList<RequestDetailsBottomSheetMenuItem>
)
