/*
 * Common contract for field states: an id plus a validity flag.
 */
package com.alletro.sdk.ui.base.inputfield.base

interface InputFieldState {
    val id: String
    val isValid: Boolean
}
