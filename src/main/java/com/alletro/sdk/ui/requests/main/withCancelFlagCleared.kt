/*
 * Returns a copy of the item with isCancelRequested cleared to false.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.requests.main.item.RequestItem

private suspend fun withCancelFlagCleared(item: RequestItem): RequestItem {
    return item.copy(isCancelRequested = false)
}
