package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import com.alletro.sdk.ui.base.inputfield.spinner.SimpleSpinnerItem

/**
 * A work in the data confirmation spinner; free and paid works are told apart by type.
 */
internal sealed class WorkSpinnerItem : SimpleSpinnerItem {

    data class Free(override val id: String, val value: String) : WorkSpinnerItem() {
        override val name: String get() = value
    }

    data class Paid(override val id: String, val value: String) : WorkSpinnerItem() {
        override val name: String get() = value
    }
}
