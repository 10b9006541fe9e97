/*
 * Draws one selectable option as a flat, rounded button holding a tinted icon, a main label and an
 * optional second line. All colours and text styles are read from UiKit theme values, so the item
 * follows the current theme, and a click only forwards to the caller's onClicked.
 */
package com.alletro.sdk.ui.welcome

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun SelectionItemComposable(
    @DrawableRes iconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    onClicked: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    // The background is the same pressed-secondary colour as the content but at 10% alpha, giving
    // a faint fill behind full-strength text and icon.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = UiKit.components.themeColors().button.pressedSecondary.copy(alpha = .1f),
        contentColor = UiKit.components.themeColors().button.pressedSecondary,
    )

    // Passing null elevation removes the shadow, so the item appears flat against its
    // surroundings.
    Button(
        onClick = onClicked,
        modifier = modifier,
        elevation = null,
        shape = shape,
        colors = colors,
    ) {
        // Top alignment keeps the icon at the upper edge when two text lines are shown, while the
        // column below overrides it to centre itself vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(UiKit.components.themeColors().button.pressedSecondary)
            )

            Spacer(Modifier.width(8.dp))

            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.body4
                )

                // Without secondary text only the main line is drawn, so the column is one line
                // tall.
                if (secondaryText != null) {
                    Text(
                        text = secondaryText,
                        color = UiKit.components.themeColors().text.secondary,
                        style = UiKit.components.typography.body3
                    )
                }
            }

            // This weighted spacer takes all leftover width, leaving SpaceBetween nothing to
            // spread, so the icon and text stay packed at the start.
            Spacer(Modifier.weight(1f))
        }
    }
}
