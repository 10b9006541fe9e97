package com.alletro.sdk.ui.requests.main

/**
 * A failed page load, with the message shown to the user.
 */
class PaginationListError(
    val message: String,
)
