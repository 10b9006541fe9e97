/*
 * Holds the painter, alpha and color filter that are passed to an onDraw lambda.
 */
package com.alletro.sdk.ui.common

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

data class ForwardingDrawInfo(
    val painter: Painter,
    val alpha: Float,
    val colorFilter: ColorFilter?,
)
