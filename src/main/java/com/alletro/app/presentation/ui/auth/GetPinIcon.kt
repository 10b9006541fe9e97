/*
 * Returns the filled pin drawable for fields up to the entered length and the empty one otherwise:
 * length 2 fills fields 1 and 2.
 */
package com.alletro.app.presentation.ui.auth

import android.content.Context
import android.graphics.drawable.Drawable

import com.alletro.app.R

fun Context.getPinIcon(pinCodeLength: Int, pinFieldNumber: Int): Drawable {
    val drawableResId = if (pinFieldNumber <= pinCodeLength) {
        R.drawable.ic_pin
    } else {
        R.drawable.ic_pin_empty
    }
    return resources.getDrawable(drawableResId)
}
