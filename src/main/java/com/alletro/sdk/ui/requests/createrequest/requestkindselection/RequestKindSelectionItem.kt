package com.alletro.sdk.ui.requests.createrequest.requestkindselection

/**
 * One request kind on the kind selection screen.
 */
internal data class RequestKindSelectionItem(
    val id: String,
    val name: String,
)
