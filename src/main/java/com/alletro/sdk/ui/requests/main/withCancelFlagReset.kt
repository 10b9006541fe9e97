/*
 * Returns a copy of the item with isCancelRequested reset to false.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.requests.main.item.RequestItem

private suspend fun withCancelFlagReset(item: RequestItem): RequestItem {
    return item.copy(isCancelRequested = false)
}
