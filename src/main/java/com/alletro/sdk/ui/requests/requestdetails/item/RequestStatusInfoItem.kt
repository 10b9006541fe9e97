/*
 * Pairs a RequestItemStatus with a date-time held as a String.
 */
package com.alletro.sdk.ui.requests.requestdetails.item

import com.alletro.sdk.ui.requests.main.item.RequestItemStatus

data class RequestStatusInfoItem(
    val status: RequestItemStatus,
    val dateTime: String,
)
