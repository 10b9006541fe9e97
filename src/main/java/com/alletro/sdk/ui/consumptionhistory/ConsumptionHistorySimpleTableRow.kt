/*
 * Draws one table row with one single-line text cell for each string in values, laid out from the
 * start edge. Every cell shares the same color, body2 style, centered alignment and
 * caller-supplied cell modifier, so column widths come entirely from tableCellModifier.
 */
package com.alletro.sdk.ui.consumptionhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.alletro.sdk.ui.theme.UiKit

import kotlinx.collections.immutable.ImmutableList

@Composable
fun ConsumptionHistorySimpleTableRow(
    values: ImmutableList<String>,
    color: Color,
    modifier: Modifier = Modifier,
    tableCellModifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // An empty list gives an empty Row, and cells appear in list order.
        values.forEach {
            // Long values are cut to one line with an ellipsis, so the row never grows taller.
            Text(
                text = it,
                color = color,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = UiKit.components.typography.body2,
                modifier = tableCellModifier.height(IntrinsicSize.Max),
                textAlign = TextAlign.Center
            )
        }
    }
}
