/*
 * Renders a text button for a placement bottom sheet, styled with the theme's body3 typography and
 * primary text color.
 */
package com.alletro.sdk.ui.placements.placementslist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun PlacementBottomSheetButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth(),
            style = UiKit.components.typography.body3,
            color = UiKit.components.themeColors().text.primary,
        )
    }
}
