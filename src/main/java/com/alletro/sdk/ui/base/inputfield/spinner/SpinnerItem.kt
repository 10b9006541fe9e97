/*
 * Base contract for spinner entries: each item exposes a string id.
 */
package com.alletro.sdk.ui.base.inputfield.spinner

interface SpinnerItem {
    val id: String
}
