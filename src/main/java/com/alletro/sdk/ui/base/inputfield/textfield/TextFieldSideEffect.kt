/*
 * One-off text field effects; RequestFocus is the only one declared.
 */
package com.alletro.sdk.ui.base.inputfield.textfield

sealed class TextFieldSideEffect {

    object RequestFocus : TextFieldSideEffect()
}
