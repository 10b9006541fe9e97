/*
 * Text-field events, each carrying the target field's id so a handler can find the matching state.
 */
package com.alletro.sdk.ui.base.inputfield.base

sealed interface TextFieldEvent : InputFieldEvent{

    class Cleared(override val id: String) : TextFieldEvent

    class FocusChanged(
        override val id: String,
        val isFocused: Boolean
    ) : TextFieldEvent

    class TextChanged(
        override val id: String,
        val text: String
    ) : TextFieldEvent

    /**
     * Done is the only IME action.
     */
    sealed class ImeAction : TextFieldEvent {
        class Done(override val id: String) : ImeAction()
    }
}
