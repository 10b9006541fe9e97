/*
 * The number of bars follows the canvas width, not the number of amplitudes, so amplitudes are
 * sampled or repeated to fill it. Progress is not kept here: the caller has to feed the reported
 * value back in as playingProgress before the fill moves.
 */
package com.alletro.sdk.ui.audioplayer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Audio amplitudes drawn as vertical bars, centred. The part before playingProgress (0..1) is
 * drawn with waveformFillBrush, the rest with waveformBorderBrush. A tap or a horizontal drag
 * reports the touched position as a new progress.
 */
@Composable
internal fun AudioWaveform(
    modifier: Modifier = Modifier,
    waveformBorderBrush: Brush,
    waveformFillBrush: Brush,
    waveformCornerR: Float,
    amplitudes: List<Int>,
    playingProgress: Float,
    barMinHeight: Dp,
    barSpace: Dp,
    barWidth: Dp,
    onProgressChanged: (Float) -> Unit,
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(WAVEFORM_HEIGHT)
            .pointerInput(Unit) {
                detectTapGestures { offset -> onProgressChanged((offset.x / size.width).coerceIn(0f, 1f)) }
            }
            .pointerInput(Unit) {
                // A drag can run past either edge, giving x below 0 or above the width; coerceIn
                // clamps that to 0 or 1.
                detectHorizontalDragGestures { change, _ ->
                    onProgressChanged((change.position.x / size.width).coerceIn(0f, 1f))
                }
            }
    ) {
        val barWidthPx = barWidth.toPx()
        val step = barWidthPx + barSpace.toPx()
        // Example: 300px wide with 4px bars and 2px gaps gives a step of 6 and 50 bars; one bar is
        // drawn even when the canvas is narrower than a step.
        val barCount = (size.width / step).toInt().coerceAtLeast(1)
        // Raised to 1 so an empty or all-zero list never divides by zero; those bars fall back to
        // minHeight.
        val maxAmplitude = (amplitudes.maxOrNull() ?: 0).coerceAtLeast(1)
        val minHeight = barMinHeight.toPx()
        val progressX = size.width * playingProgress.coerceIn(0f, 1f)
        // With 100 amplitudes and 50 bars, bar 10 reads index 20; with 10 amplitudes and 50 bars,
        // each amplitude fills five bars in a row.
        for (bar in 0 until barCount) {
            // Each bar takes the amplitude at the same relative position in the list.
            val amplitude = amplitudes.getOrNull(bar * amplitudes.size / barCount) ?: 0
            // Scaled against the loudest amplitude: half the maximum gives half the canvas height,
            // never less than minHeight.
            val barHeight = (size.height * amplitude / maxAmplitude).coerceAtLeast(minHeight)
            val topLeft = Offset(bar * step, (size.height - barHeight) / 2)
            val barSize = Size(barWidthPx, barHeight)
            val cornerRadius = CornerRadius(waveformCornerR, waveformCornerR)
            drawRoundRect(waveformBorderBrush, topLeft, barSize, cornerRadius)
            // The fill copy is clipped at progressX, so a bar that straddles the progress point is
            // split between the two brushes.
            clipRect(right = progressX) {
                drawRoundRect(waveformFillBrush, topLeft, barSize, cornerRadius)
            }
        }
    }
}

private val WAVEFORM_HEIGHT = 32.dp
