/*
 * Draws one bottom-sheet menu entry as a text button, with its label in the primary text colour
 * and body3 style.
 */
package com.alletro.sdk.ui.placements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun BottomSheetMenuItem(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier goes on the button and onClick is passed through unchanged; the label
    // always fills the button's width.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.body3
        )
    }

}
