/*
 * Lays out one grid row as exactly spanCount equal-weight cells, drawing a clipped file card, an
 * add button or an empty filler in each slot. File cards get onFileEvent and readOnly directly,
 * while add-button clicks become FileEvent.AddNewClicked.
 */
package com.alletro.sdk.ui.requests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.alletro.sdk.ui.requests.editrequest.AddFileButton
import com.alletro.sdk.ui.requests.requestdetails.FileEvent
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import com.alletro.sdk.ui.theme.UiKit

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun FileCardsRow(
    files: ImmutableList<FileTableItem>,
    spanCount: Int,
    readOnly: Boolean,
    modifier: Modifier = Modifier,
    onFileEvent: (FileEvent) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Loops over slots rather than over files, so a row always has spanCount cells; with one
        // file and spanCount 3, slots 1 and 2 get null from getOrNull. Any files past spanCount
        // are not drawn.
        for (i in 0 until spanCount) {
            when (val fileItem =
                files.getOrNull(i)) {
                // Empty cell keeps the row's column widths aligned
                null -> Box(
                    modifier = Modifier.weight(1f)
                )
                is FileTableItem.ClippedFileItem -> {
                    // weight(1f) gives the card an equal share of the row width, and
                    // IntrinsicSize.Min sets its height to the smallest intrinsic height of its
                    // content.
                    ClippedFileItemComposable(
                        file = fileItem,
                        readOnly = readOnly,
                        modifier = Modifier
                            .weight(1f)
                            .height(IntrinsicSize.Min),
                        onFileEvent = onFileEvent
                    )
                }
                // aspectRatio(1f) makes the button square, with its height equal to its weighted
                // width.
                FileTableItem.AddFileButton -> AddFileButton(
                    UiKit.components.themeColors().text.onLightButton,
                    Color.Unspecified,
                    Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    onClick = { onFileEvent(FileEvent.AddNewClicked) }
                )
            }
        }
    }
}
