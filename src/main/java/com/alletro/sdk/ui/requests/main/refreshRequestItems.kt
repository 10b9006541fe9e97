/*
 * Rebuilds the screen content's request rows from the pager's current requests and leaves every
 * other field unchanged.
 */
package com.alletro.sdk.ui.requests.main

import kotlinx.collections.immutable.toPersistentList

private suspend fun RequestsViewModel.refreshRequestItems(
    content: RequestsScreenContent
): RequestsScreenContent {
    // An empty request list gives an empty row list.
    val items = requestPagerService.requests.value.map {
        requestToItem(it)
    }
    return content.copy(
        requestsItems = items.toPersistentList()
    )
}
