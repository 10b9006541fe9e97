/*
 * Groups two colors under the informer name: background and text.
 */
package com.alletro.sdk.ui.theme

import androidx.compose.ui.graphics.Color

interface InformerColors {

    val backgroundColor: Color

    val textColor: Color
}
