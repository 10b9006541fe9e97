/*
 * Holds a request kind's id, its name and an icon URL that may be null.
 */
package com.alletro.sdk.ui.requests.main

internal data class RequestKindItem(
    val id: String,
    val name: String,
    val iconUrl: String?
)
