/*
 * Holds the screen mode handed to the pin code screen as a parcelable argument.
 */
package com.alletro.app.presentation.ui.auth.pincode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PinCodeArgs(
    val mode: PinCodeScreenMode,
) : Parcelable
