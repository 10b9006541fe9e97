/*
 * Draws a rounded scrollbar thumb over a lazy list after its content is drawn. It sizes and places
 * the thumb from an item height estimated from the visible items. A fade animation drives the
 * thumb's alpha, and the draw pass reads that alpha and the list's layout info on every frame.
 */
package com.alletro.sdk.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

fun Modifier.simpleVerticalScrollbar(
    state: LazyListState,
    color: Color = Color.Gray,
    paddings: PaddingValues = PaddingValues(top = 8.dp, end = 4.dp, bottom = 8.dp),
    width: Dp = 8.dp
): Modifier = composed {
    // Fades in whenever the list can scroll in either direction and fades out otherwise; the fade
    // takes 150 ms while a scroll is in progress and 500 ms otherwise.
    val alpha by animateFloatAsState(
        targetValue = if (state.canScrollForward || state.canScrollBackward) 1f else 0f,
        animationSpec = tween(
            durationMillis = if(state.isScrollInProgress) 150 else 500,
            delayMillis = 0
        ),
        label = ""
    )

    drawWithContent {
        // Content is drawn first so that the thumb is painted on top of the list items.
        drawContent()

        val firstVisibleElementIndex = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index
        val needDrawScrollbar = state.isScrollInProgress || alpha > 0.0f
        val firstVisibleElementOffset = state.layoutInfo.visibleItemsInfo.firstOrNull()?.offset
        val lastVisibleElementOffset = state.layoutInfo.visibleItemsInfo.lastOrNull()?.offset

        // Draw scrollbar if scrolling or if the animation is still running.
        // Otherwise, it doesn't need to be drawn.
        if (needDrawScrollbar && firstVisibleElementIndex != null &&
            firstVisibleElementOffset != null && lastVisibleElementOffset != null
        ) {
            // Average item height, estimated from the offsets of the visible items
            val elementHeight = (lastVisibleElementOffset - firstVisibleElementOffset) /
                (state.layoutInfo.visibleItemsInfo.size - 1f)
            // Example: 5 visible items with offsets 0 and 800 give an item height of 200; with 50
            // items that is 10000 px of content, so a 1000 px view gets a 100 px thumb unless 64
            // dp in pixels is larger.
            val totalContentHeight = state.layoutInfo.totalItemsCount * elementHeight
            val scrollbarHeight = (this.size.height * this.size.height / totalContentHeight)
                .coerceAtLeast(64.dp.toPx()).toInt()
            // The first item's offset is zero or negative when it is partly scrolled off, so
            // subtracting it adds the hidden part; index 10 at offset -50 gives (2000 + 50) /
            // 9000, about 0.23.
            val scrollProgress = (firstVisibleElementIndex * elementHeight - firstVisibleElementOffset) /
                (totalContentHeight - this.size.height)
            var scrollbarOffsetY = 0f
            if (state.layoutInfo.visibleItemsInfo.size >= 2) {
                // Progress above 1 is held at 1 so the thumb cannot run past the bottom; with the
                // numbers above, the thumb starts about 205 px down.
                scrollbarOffsetY = (this.size.height - scrollbarHeight) * (scrollProgress.takeIf { it <= 1f } ?: 1f)
            }

            val paddingTop = paddings.calculateTopPadding().toPx()
            val paddingBottom = paddings.calculateBottomPadding().toPx()
            // End padding is always resolved as left-to-right, and the thumb is always placed
            // against the right edge, whatever the layout direction.
            val paddingEnd = paddings.calculateEndPadding(LayoutDirection.Ltr).toPx()

            // The paddings shrink the thumb rather than its track: the top padding shifts it down,
            // and both paddings are taken from its height.
            drawRoundRect(
                color = color,
                topLeft = Offset(
                    size.width - width.toPx() - paddingEnd,
                    scrollbarOffsetY + paddingTop
                ),
                size = Size(width.toPx(), scrollbarHeight - paddingTop - paddingBottom),
                cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx()),
                alpha = alpha
            )
        }
    }
}
