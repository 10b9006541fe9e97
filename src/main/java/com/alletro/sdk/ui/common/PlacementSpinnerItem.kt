package com.alletro.sdk.ui.common

import android.net.Uri
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerItem

/**
 * A placement as a spinner entry: its name, address and picture.
 */
data class PlacementSpinnerItem(
    override val id: String,
    val name: String,
    val address: String,
    val imageUri: Uri,
) : SpinnerItem
