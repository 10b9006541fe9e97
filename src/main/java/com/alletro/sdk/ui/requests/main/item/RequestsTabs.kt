/*
 * Holds the tab list and the selected tab's index, which is matched against each tab's index
 * field.
 */
package com.alletro.sdk.ui.requests.main.item

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class RequestsTabs(
    val selectedTabIndex: Int,
    val values: ImmutableList<RequestsTabItem>
) {
    /**
     * Computed when the object is built, so a selectedTabIndex that no tab in values carries
     * throws NoSuchElementException, including one passed to selectTab.
     */
    val selectedTab: RequestsTabItem =
        values.first { it.index == selectedTabIndex }

    fun isTabSelected(tab: RequestsTabItem): Boolean =
        tab.index == selectedTabIndex

    fun selectTab(tabIndex: Int): RequestsTabs =
        copy(selectedTabIndex = tabIndex)
}
