/*
 * Renders a captioned grid of file items by splitting the list into rows of spanCount and passing
 * each row to FileCardsRow. Every row gets the same readOnly flag, which comes from the first
 * item, and file events are forwarded up through onFileEvent unchanged.
 */
package com.alletro.sdk.ui.requests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.requests.requestdetails.FileEvent
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import com.alletro.sdk.ui.theme.UiKit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun ClippedFilesTable(
    tableItems: ImmutableList<FileTableItem>,
    modifier: Modifier = Modifier,
    spanCount: Int = 3,
    onFileEvent: (FileEvent) -> Unit
) {
    // An empty list draws nothing, not even the caption, so callers need no separate empty check.
    if (tableItems.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.scr_request_details_lbl_files),
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.caption
            )

            Spacer(Modifier.height(4.dp))

            // The inner padding and the 4.dp spacedBy spacing set the gaps around and between
            // rows; the caption sits above them, 4.dp higher.
            Column(
                modifier = Modifier.padding(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // For example, 7 items with spanCount 3 make rows of 3, 3 and 1 items;
                // FileCardsRow fills the short last row with empty cells. chunked throws if
                // spanCount is not positive.
                tableItems.chunked(spanCount).forEach {
                    FileCardsRow(
                        files = it.toImmutableList(),
                        spanCount = spanCount,
                        // The table is editable only when it starts with the add button
                        readOnly = tableItems.firstOrNull() !is FileTableItem.AddFileButton,
                        modifier = Modifier.fillMaxWidth(),
                        onFileEvent = onFileEvent
                    )
                }
            }
        }
    }
}
