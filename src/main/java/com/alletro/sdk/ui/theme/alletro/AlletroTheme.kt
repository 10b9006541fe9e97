/*
 * Wraps content in MaterialTheme with only content passed, so Material's default colors,
 * typography and shapes apply.
 */
package com.alletro.sdk.ui.theme.alletro

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun AlletroTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(content = content)
}
