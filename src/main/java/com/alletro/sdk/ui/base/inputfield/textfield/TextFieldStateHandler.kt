/*
 * Turns text field events into new immutable states, once for state built on the Compose
 * TextFieldValue and once for state holding a plain String, with the same rules. Editing or
 * clearing checks the required flag again and sets or removes a localized required-field message.
 * Focus changes and the Done action skip this check.
 */
package com.alletro.sdk.ui.base.inputfield.textfield

import android.content.Context

import androidx.compose.ui.text.input.TextFieldValue

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueState

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class TextFieldStateHandler @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * For Cleared, only the text of the existing TextFieldValue is replaced via copy.
     */
    fun handleEvent(
        state: TextFieldValueState,
        event: TextFieldValueEvent
    ) = when (event) {
        is TextFieldValueEvent.TextChanged -> state.copy(
            textValue = event.textValue,
            isError = state.isRequired && event.textValue.text.isEmpty(),
            supportingText = if (state.isRequired && event.textValue.text.isEmpty()) {
                // The injected application context is used only for this string lookup.
                context.getString(R.string.scr_any_lbl_required_field)
            } else {
                // Every valid edit sets supportingText to null, wiping any other message the state
                // held.
                null
            }
        )

        is TextFieldValueEvent.Cleared -> state.copy(
            textValue = state.textValue.copy(text = ""),
            isError = state.isRequired,
            supportingText = if (state.isRequired) {
                // Cleared text is always empty, so error and message depend only on isRequired.
                context.getString(R.string.scr_any_lbl_required_field)
            } else {
                null
            }
        )

        is TextFieldValueEvent.FocusChanged -> state.copy(isFocused = event.isFocused)
        is TextFieldValueEvent.ImeAction.Done -> state
    }

    /**
     * Same rules as above for TextFieldState, where text is a plain String rather than a
     * TextFieldValue.
     */
    fun handleEvent(
        state: TextFieldState,
        event: TextFieldEvent
    ) = when (event) {
        is TextFieldEvent.TextChanged -> state.copy(
            text = event.text,
            isError = state.isRequired && event.text.isEmpty(),
            supportingText = if (state.isRequired && event.text.isEmpty()) {
                context.getString(R.string.scr_any_lbl_required_field)
            } else {
                null
            }
        )

        is TextFieldEvent.Cleared -> state.copy(
            text = "",
            isError = state.isRequired,
            supportingText = if (state.isRequired) {
                context.getString(R.string.scr_any_lbl_required_field)
            } else {
                null
            }
        )

        is TextFieldEvent.FocusChanged -> state.copy(isFocused = event.isFocused)
        is TextFieldEvent.ImeAction.Done -> state
    }
}
