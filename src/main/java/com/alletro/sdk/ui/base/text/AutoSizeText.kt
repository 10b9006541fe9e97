/*
 * The text shrinks across recompositions. Each layout that overflows multiplies the size by
 * AUTO_SIZE_STEP, which recomposes and lays the text out again, until it fits or the next step
 * would fall below MIN_AUTO_SIZE.
 */
package com.alletro.sdk.ui.base.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

private const val AUTO_SIZE_STEP = 0.9f
private val MIN_AUTO_SIZE = 8.sp

/**
 * A Text that starts at fontSize and shrinks until it fits its maxLines, down to MIN_AUTO_SIZE.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // Keyed on text and fontSize, so new text starts again from the full size instead of the
    // shrunken one.
    var textSize by remember(text, fontSize) {
        mutableStateOf(if (fontSize == TextUnit.Unspecified) style.fontSize else fontSize)
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = textSize,
        maxLines = maxLines,
        style = style,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && textSize.isSp && textSize.value * AUTO_SIZE_STEP >= MIN_AUTO_SIZE.value) {
                // Example: from 20sp the sizes go 18, 16.2, 14.58 and so on. Em-based or
                // unspecified sizes are never shrunk because isSp is false.
                textSize *= AUTO_SIZE_STEP
            }
        }
    )
}
