/*
 * Builds a Painter that wraps another painter, passing its alpha, colorFilter and onDraw lambda to
 * ForwardingPainter.
 */
package com.alletro.sdk.ui.common

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * By default the wrapped painter is drawn across the full draw size with the given alpha and
 * filter.
 */
private val DefaultOnDraw: DrawScope.(ForwardingDrawInfo) -> Unit = { forwardingDrawInfo ->
    forwardingDrawInfo.run {
        with(painter) { draw(size, alpha, colorFilter) }
    }
}

fun forwardingPainter(
    painter: Painter,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    onDraw: DrawScope.(forwardingDrawInfo: ForwardingDrawInfo) -> Unit = DefaultOnDraw,
): Painter = ForwardingPainter(
    painter = painter,
    alpha = alpha,
    colorFilter = colorFilter,
    onDraw = onDraw,
)
