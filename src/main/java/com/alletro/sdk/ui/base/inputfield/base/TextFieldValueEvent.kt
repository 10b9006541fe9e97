/*
 * Events that mirror TextFieldEvent but carry a Compose TextFieldValue, so a text change also
 * brings the selection and composition range, each tagged with the target field's id.
 */
package com.alletro.sdk.ui.base.inputfield.base

import androidx.compose.ui.text.input.TextFieldValue

sealed interface TextFieldValueEvent : InputFieldEvent {

    class Cleared(override val id: String) : TextFieldValueEvent

    class FocusChanged(
        override val id: String,
        val isFocused: Boolean,
    ) : TextFieldValueEvent

    class TextChanged(
        override val id: String,
        val textValue: TextFieldValue,
    ) : TextFieldValueEvent

    sealed class ImeAction : TextFieldValueEvent {
        class Done(override val id: String) : ImeAction()
    }
}
