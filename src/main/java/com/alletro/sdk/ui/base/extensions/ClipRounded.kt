/*
 * Clips a composable to rounded corners sized by a percent of its shorter side.
 */
package com.alletro.sdk.ui.base.extensions

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * 100 gives the fullest rounding the shape allows.
 */
const val CLIP_FULLY_ROUNDED_PERCENT = 100

fun Modifier.clipRounded(percent: Int = CLIP_FULLY_ROUNDED_PERCENT): Modifier = clip(RoundedCornerShape(percent))
