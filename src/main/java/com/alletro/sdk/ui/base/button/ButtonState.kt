/*
 * Names the three states a button can be in.
 */
package com.alletro.sdk.ui.base.button

enum class ButtonState {
    Enabled, Disabled, Pressed
}
