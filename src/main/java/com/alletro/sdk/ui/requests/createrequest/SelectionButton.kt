/*
 * Renders the UI kit's secondary button with one centred text label padded 16 dp on each side.
 * isEnabled becomes the button's enabled state and defaults to true, and modifier is applied to
 * the button rather than to the text.
 */
package com.alletro.sdk.ui.requests.createrequest

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun SelectionButton(
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    UiKit.components.ButtonSecondary(
        modifier = modifier,
        enabled = isEnabled,
        onClick = onClick,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = text,
            textAlign = TextAlign.Center,
        )
    }
}
