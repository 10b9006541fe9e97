/*
 * Draws one row of the month-history table, giving every cell an equal share of the width, a 1 dp
 * themed border, 8 dp padding and its value on a single centred line. Cells flagged expandable
 * also show a drop-down arrow whose icon follows the expanded flag. No click handling is attached
 * inside the row; only the caller's modifier is applied to the outer row.
 */
package com.alletro.sdk.ui.consumptionhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

import kotlinx.collections.immutable.ImmutableList

/**
 * ImmutableList lets Compose treat the parameter as stable, so the row can skip recomposition when
 * an equal list is passed again.
 */
@Composable
internal fun MeterMonthHistoryTableRowComposable(
    cellItems: ImmutableList<CellItem>,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest cell, so fillMaxHeight on each cell
    // lines up all borders even when one cell holds the 24 dp icon and others only text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each cell's weight(1F) splits the width equally, e.g. three cells each take a third
        // whatever their text length; the border comes before padding so it sits on the cell edge.
        cellItems.forEach { item ->
            Row(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight()
                    .border(
                        width = 1.dp,
                        color = UiKit.components.themeColors().border,
                    )
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is added only for expandable cells, leaving their text 24 dp less room
                // than in plain cells.
                if (item.isExpandable) {
                    Image(
                        painter = painterResource(
                            if (item.isExpanded) {
                                R.drawable.csdk_ic_drop_down_expanded
                            } else {
                                R.drawable.csdk_ic_drop_down
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.primary),
                    )
                }
                // weight(1F) gives the text whatever space the icon leaves; long values are cut to
                // one line with an ellipsis instead of growing the row.
                Text(
                    text = item.value,
                    modifier = Modifier.weight(1F),
                    style = UiKit.components.typography.body2,
                    color = UiKit.components.themeColors().text.primary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
