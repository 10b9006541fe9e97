/*
 * Holds the supplier selection screen state: items split into groups, with one group shown at a
 * time by index.
 */
package com.alletro.sdk.ui.requests.createrequest.supplierselection

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import kotlinx.collections.immutable.ImmutableList

/**
 * Данные, необходимые для отображения экрана выбора поставщика услуг.
 */
internal data class SupplierSelectionContent(
    val topBarState: TopBarState,
    val title: String,
    val currentGroupIndex: Int,
    val itemsGroups: ImmutableList<ImmutableList<SupplierSelectionItem>>,
) : ScreenContent {
    /**
     * Null when the index lies outside the groups.
     */
    val displayedItems: ImmutableList<SupplierSelectionItem>?
        get() = itemsGroups.getOrNull(currentGroupIndex)

    val hasNext: Boolean
        get() {
            val lastGroupIndex = itemsGroups.size - 1
            // With 3 groups, indexes 0 and 1 give true; 2 or -1 give false.
            return currentGroupIndex in 0 until lastGroupIndex
        }
}
