/*
 * Dialog button label and click action; with no action, clicking dismisses.
 */
package com.alletro.app.presentation.common.dialog

data class Button(
    val text: String,
    val action: (() -> Unit)? = null,
)
