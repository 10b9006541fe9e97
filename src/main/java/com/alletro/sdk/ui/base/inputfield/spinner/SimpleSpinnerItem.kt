/*
 * Spinner item that adds a display name to the id it inherits.
 */
package com.alletro.sdk.ui.base.inputfield.spinner

interface SimpleSpinnerItem : SpinnerItem {
    val name: String
}
