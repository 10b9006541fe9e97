/*
 * Suspends while the lazy list animates scrolling to the item at index.
 */
package com.alletro.sdk.ui.requests.messenger

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToRequestItem(state: LazyListState, index: Int) {
    state.animateScrollToItem(index)
}
