/*
 * Parcelable phone number and restore flag, with Parcelize generating the parceling code.
 */
package com.alletro.app.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmSmsParams(
    val phone: String,
    val restore: Boolean
) : Parcelable
