/*
 * Shows an optional tooltip as a top-aligned column, with the title above the description.
 */
package com.alletro.sdk.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.alletro.sdk.ui.placements.placementslist.TooltipState
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun Tooltip(state: TooltipState?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing title or description leaves out its line, so a null state gives an empty
        // column; the title uses h5 style and the description uses body3.
        state?.title?.let {
            Text(it, style = UiKit.components.typography.h5)
        }
        state?.description?.let {
            Text(it, style = UiKit.components.typography.body3)
        }
    }
}
