package com.alletro.sdk.ui.common

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * A painter that hands drawing to onDraw with the wrapped painter, keeping the alpha and colour
 * filter that the image applies.
 */
internal class ForwardingPainter(
    private val painter: Painter,
    private var alpha: Float,
    private var colorFilter: ColorFilter?,
    private val onDraw: DrawScope.(ForwardingDrawInfo) -> Unit,
) : Painter() {

    private var info = ForwardingDrawInfo(painter, alpha, colorFilter)

    override val intrinsicSize: Size get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        info = ForwardingDrawInfo(painter, alpha, colorFilter)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        info = ForwardingDrawInfo(painter, alpha, colorFilter)
        return true
    }

    override fun DrawScope.onDraw() = onDraw(info)
}
