/*
 * Content for an alert dialog; the title and both buttons default to null, but a dismiss callback
 * is required.
 */
package com.alletro.sdk.ui.base.alertdialog

import com.alletro.sdk.ui.requests.main.Button

data class DialogModel(
    val type: DialogType,
    val title: String? = null,
    val message: String?,
    val confirmButton: Button? = null,
    val declineButton: Button? = null,
    val dismissAction: () -> Unit
)
