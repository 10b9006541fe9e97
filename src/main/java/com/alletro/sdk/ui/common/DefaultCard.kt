/*
 * Wraps a Material Card and, only when onClick is given, makes an inner Box clickable instead of
 * the Card itself.
 */
package com.alletro.sdk.ui.common

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.theme.UiKit

val defaultCardShape = RoundedCornerShape(12.dp)

@Composable
internal fun DefaultCard(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember {
        // Remembered so the same interaction state stays in place across recompositions.
        MutableInteractionSource()
    },
    indication: Indication? = null,
    backgroundColor: Color = UiKit.components.themeColors().background,
    shape: Shape = defaultCardShape,
    onClick: (() -> Unit)? = null,
    elevation: Dp = 14.5.dp,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = elevation
    ) {
        Box(
            modifier = if (onClick != null) {
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onClick
                )
            } else Modifier
        ) {
            content()
        }
    }
}
