/*
 * Builds the next PIN string from a keypad press: digits append, remove drops the last character,
 * other buttons change nothing.
 */
package com.alletro.app.presentation.common

import com.alletro.app.presentation.ui.auth.DigitalKeyboardButton

class PinCodeUtils {

    fun handlePinCodeInput(
        previousPinCodeInput: String,
        button: DigitalKeyboardButton
    ) = when (button) {
        is DigitalKeyboardButton.Digit -> {
            // Caps input at four characters, so "1234" plus "5" stays "1234".
            if (previousPinCodeInput.length >= 4) previousPinCodeInput
            else previousPinCodeInput.plus(button.value)
        }
        is DigitalKeyboardButton.RemoveButton -> previousPinCodeInput.dropLast(1)
        else -> previousPinCodeInput
    }

}
