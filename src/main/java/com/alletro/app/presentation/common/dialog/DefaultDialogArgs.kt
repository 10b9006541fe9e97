/*
 * DefaultDialogFragment content; each null title, message or button is hidden there.
 */
package com.alletro.app.presentation.common.dialog

data class DefaultDialogArgs(
    val title: String?,
    val message: String?,
    val positiveButton: Button? = null,
    val negativeButton: Button? = null,
    val onDismiss: (() -> Unit)? = null,
)
