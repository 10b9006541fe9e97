package com.alletro.sdk.ui.requests.requestdetails.item

/**
 * Данные для отображения чека в списке чеков.
 */
internal data class ReceiptItem(
    val number: String,
    val url: String?,
    val dateTime: String
)
