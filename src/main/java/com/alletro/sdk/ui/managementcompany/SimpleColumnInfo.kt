/*
 * Shows a caption-styled title above a body-styled value in a start-aligned column, using the
 * theme's secondary and primary text colors. Callers can style the title and the value separately
 * through their own modifiers.
 */
package com.alletro.sdk.ui.managementcompany

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun SimpleColumnInfo(
    title: String,
    value: AnnotatedString?,
    modifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    valueModifier: Modifier = Modifier,
) {
    // A null value hides the whole block, title included, so callers can pass optional fields
    // without checking them first.
    if (value == null) return

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = titleModifier,
            text = title,
            color = UiKit.components.themeColors().text.secondary,
            style = UiKit.components.typography.caption,
        )
        // Only the value is wrapped, so users can select and copy it while the title stays
        // unselectable.
        SelectionContainer {
            Text(
                modifier = valueModifier,
                text = value,
                color = UiKit.components.themeColors().text.primary,
                style = UiKit.components.typography.body1,
            )
        }
    }
}
