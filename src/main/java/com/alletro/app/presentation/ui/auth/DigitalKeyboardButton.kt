/*
 * The closed set of keypad cell kinds. Digits carry their value, image buttons carry a drawable,
 * and an empty placeholder fills unused cells.
 */
package com.alletro.app.presentation.ui.auth

import androidx.annotation.DrawableRes

sealed class DigitalKeyboardButton {
    data object EmptyButton : DigitalKeyboardButton()
    class RemoveButton(@DrawableRes val drawableRes: Int) : DigitalKeyboardButton()
    class BiometricButton(@DrawableRes val drawableRes: Int) : DigitalKeyboardButton()
    class Digit(val value: Int) : DigitalKeyboardButton()
}
