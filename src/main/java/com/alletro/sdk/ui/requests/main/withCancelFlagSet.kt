/*
 * Returns a copy of the item with isCancelRequested set to true.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.requests.main.item.RequestItem

private suspend fun withCancelFlagSet(item: RequestItem): RequestItem {
    return item.copy(isCancelRequested = true)
}
