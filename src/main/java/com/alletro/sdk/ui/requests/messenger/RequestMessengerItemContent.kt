/*
 * Draws one messenger list entry by looking it up by position and rendering it at full width.
 */
package com.alletro.sdk.ui.requests.messenger

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun LazyItemScope.RequestMessengerItemContent(
    index: Int,
    items: List<MessengerItem>
) {
    // Throws if index is outside items, so the list must match the item count the lazy list was
    // given.
    val item = items[index]
    MessengerItemComposable(
        item,
        Modifier.fillMaxWidth()
    )
}
