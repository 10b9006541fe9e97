/*
 * Lays out file cards as a grid: items are split into rows of up to spanCount, and each row goes
 * to FileCardsRow inside a lazy column. File events from any card pass straight to the caller's
 * onFileEvent.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.requests.FileCardsRow
import com.alletro.sdk.ui.requests.requestdetails.FileEvent
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * spanCount must be positive, since chunked throws for zero or less; an empty list draws no rows.
 */
@Composable
internal fun FileAttachmentFullScreenTable(
    tableItems: ImmutableList<FileTableItem>,
    modifier: Modifier = Modifier,
    spanCount: Int = 3,
    onFileEvent: (FileEvent) -> Unit,
) {
    // Bottom alignment keeps a short list pinned to the bottom of the box.
    Box(modifier, contentAlignment = Alignment.BottomCenter) {
        // Split the items into rows of spanCount cards each
        val weightChunks = tableItems.chunked(spanCount)
            .map { it.toImmutableList() }

        // reverseLayout draws the first row at the bottom: 7 items with spanCount 3 give rows of
        // 3, 3 and 1, and the single-card row ends up on top.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(weightChunks) { tableItemRow ->
                val items = tableItemRow.toImmutableList()

                FileCardsRow(
                    items,
                    spanCount,
                    false,
                    Modifier.fillMaxWidth(),
                    onFileEvent = onFileEvent
                )
            }
        }
    }
}
