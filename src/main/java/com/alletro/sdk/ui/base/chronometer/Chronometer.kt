/*
 * Shows elapsed time in a Row that counts up while the state is Started, holds while Stopped and
 * drops to zero on Reset. The count lives in remembered millis, and the effect restarts on each
 * state change, cancelling any earlier ticking coroutine. The formatter turns millis into the
 * shown text.
 */
package com.alletro.sdk.ui.base.chronometer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun Chronometer(
    state: ChronometerState,
    modifier: Modifier = Modifier,
    stepMillis: Long = 100,
    formatter: (Long) -> String = ::formatMillisToChronometerDisplayedTimeDefault,
) {
    // Kept across recompositions, so Stopped keeps the last value; only Reset sets it to 0.
    var millis by remember { mutableLongStateOf(0) }

    val block: suspend CoroutineScope.() -> Unit = remember(state, stepMillis) {
        {
            when (state) {
                ChronometerState.Started -> {
                    // Ticks until the effect is cancelled by a state change
                    launch {
                        // The first increment comes one full step after starting, so 0 shows for
                        // stepMillis.
                        delay(stepMillis)
                        while (true) {
                            millis += stepMillis
                            delay(stepMillis)
                        }
                    }
                }

                ChronometerState.Stopped -> {}

                ChronometerState.Reset -> {
                    millis = 0
                }
            }
        }
    }

    // Keyed on block as well, so a new stepMillis also restarts ticking with the new step.
    LaunchedEffect(state, block, block = block)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = formatter(millis),
            style = com.alletro.sdk.ui.theme.UiKit.components.typography.h4,
            color = com.alletro.sdk.ui.theme.UiKit.components.themeColors().text.primary,
        )
    }
}

fun formatMillisToChronometerDisplayedTimeDefault(millis: Long): String =
    with(Duration.Companion) {
        val duration = millis.toDuration(DurationUnit.MILLISECONDS)
        val minutes = duration.inWholeMinutes
        // Example: 125300 ms gives minutes 2 and 125.3 % 60 = 5.3, padded to "05.3", so the result
        // is "2:05.3".
        val seconds = String.format("%.1f", duration.toDouble(DurationUnit.SECONDS) % 60)
        "$minutes:" + seconds.padStart(4, '0')
    }
