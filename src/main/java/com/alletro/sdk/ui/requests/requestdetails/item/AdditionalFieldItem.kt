package com.alletro.sdk.ui.requests.requestdetails.item

/**
 * Дополнительное поле.
 */
internal data class AdditionalFieldItem(
    val id: String,
    val title: String,
    val value: String
)
