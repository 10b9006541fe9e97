/*
 * Text style given as a font resource id, a weight, a whole-sp size and line height, and
 * fractional letter spacing.
 */
package com.alletro.sdk.ui.theme.alletro

import androidx.annotation.FontRes

class TextStyleExternal(
    @FontRes val fontFamilyResId: Int,
    val fontWeight: FontWeight,
    val fontSizeSp: Int,
    val lineHeightSp: Int,
    val letterSpacingSp: Float
)
