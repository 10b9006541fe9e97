package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import com.alletro.sdk.ui.base.inputfield.spinner.DefaultSimpleSpinnerItem
import javax.inject.Inject

internal class DefaultSpinnerItemMapper @Inject constructor() {

    /**
     * These are member extensions, so they can only be called where this mapper is in scope as a
     * receiver, for example inside with(mapper).
     */
    fun <T> T.toDefaultSpinnerItem(
        block: DefaultSimpleSpinnerItem.Builder.(item: T) -> Unit
    ): DefaultSimpleSpinnerItem {
        return DefaultSimpleSpinnerItem.build {
            block(this, this@toDefaultSpinnerItem)
        }
    }

    fun <T> List<T>.toDefaultSpinnerItems(
        block: DefaultSimpleSpinnerItem.Builder.(item: T) -> Unit
    ): List<DefaultSimpleSpinnerItem> {
        return this.map { it.toDefaultSpinnerItem(block) }
    }
}
