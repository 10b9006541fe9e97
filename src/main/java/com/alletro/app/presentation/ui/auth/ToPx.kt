/*
 * Converts dp to pixels using the display density: 8 dp at density 3 gives 24.0.
 */
package com.alletro.app.presentation.ui.auth

import android.content.Context
import android.util.TypedValue

fun Context.toPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
