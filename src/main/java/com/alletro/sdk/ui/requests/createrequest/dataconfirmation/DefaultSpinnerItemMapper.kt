/*
 * Turns arbitrary values into DefaultSimpleSpinnerItem entries for spinners. The caller passes a
 * builder lambda that fills each item from its source value.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import com.alletro.sdk.ui.base.inputfield.spinner.DefaultSimpleSpinnerItem
import javax.inject.Inject

internal class DefaultSpinnerItemMapper @Inject constructor() {

    fun <T> toDefaultSpinnerItem(
        item: T,
        defaultSpinnerItemBuilderProvider: DefaultSimpleSpinnerItem.Builder.(item: T) -> Unit
    ): DefaultSimpleSpinnerItem {
        return DefaultSimpleSpinnerItem.build {
            defaultSpinnerItemBuilderProvider(this, item)
        }
    }

    fun <T> toDefaultSpinnerItems(
        items: List<T>,
        defaultSpinnerItemBuilderProvider: DefaultSimpleSpinnerItem.Builder.(item: T) -> Unit
    ): List<DefaultSimpleSpinnerItem> {
        // Keeps the input order and size, so an empty list gives an empty list. Every element is
        // built with the same lambda.
        return items.map { toDefaultSpinnerItem(it, defaultSpinnerItemBuilderProvider) }
    }
}
