/*
 * Draws a scrollbar thumb over content scrolled by a ScrollState, shown while a scroll runs and
 * faded out afterwards. The drawing treats this node's height as the full content height and
 * places the thumb inside the window that is currently scrolled into view.
 */
package com.alletro.sdk.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.verticalScrollbar(
    scrollState: ScrollState,
    scrollBarWidth: Dp = 4.dp,
    minScrollBarHeight: Dp = 5.dp,
    scrollBarColor: Color = Color.Blue,
    cornerRadius: Dp = 2.dp,
): Modifier = composed {
    // Targets 1 only while a scroll is running; once it stops, the thumb fades out over 500 ms.
    val alpha by animateFloatAsState(
        targetValue = if (scrollState.isScrollInProgress) 1f else 0f,
        animationSpec = tween(
            durationMillis = if(scrollState.isScrollInProgress) 150 else 500,
            delayMillis = 0
        )
    )
    drawWithContent {
        drawContent()

        val needDrawScrollbar = scrollState.isScrollInProgress || alpha > 0.0f

        // Nothing is drawn when the content cannot scroll, which also keeps a zero maxValue out of
        // the division below.
        if (needDrawScrollbar && scrollState.maxValue > 0) {
            val visibleHeight = this.size.height - scrollState.maxValue
            val scrollRatio = visibleHeight / this.size.height
            val scrollBarHeight = maxOf(scrollRatio * visibleHeight, minScrollBarHeight.toPx())
            val scrollPercentage = scrollState.value / scrollState.maxValue.toFloat()
            // Example: 3000 px of content with maxValue 2000 leaves a 1000 px window and a thumb
            // of about 333 px; at value 1000 the progress is 0.5, so the thumb top lands near
            // 1333, inside the window from 1000 to 2000.
            val scrollBarOffsetY = scrollState.value + (visibleHeight - scrollBarHeight) * scrollPercentage

            drawRoundRect(
                color = scrollBarColor,
                topLeft = Offset(this.size.width - scrollBarWidth.toPx(), scrollBarOffsetY),
                size = Size(scrollBarWidth.toPx(), scrollBarHeight),
                cornerRadius = CornerRadius(cornerRadius.toPx()),
                alpha = alpha
            )
        }
    }
}
