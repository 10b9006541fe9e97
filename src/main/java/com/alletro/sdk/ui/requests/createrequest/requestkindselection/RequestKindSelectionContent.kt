/*
 * Holds the request kind selection screen state, where request kinds are split into groups and
 * only the group at currentGroupIndex is shown.
 */
package com.alletro.sdk.ui.requests.createrequest.requestkindselection

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import kotlinx.collections.immutable.ImmutableList

/**
 * Состояние экрана выбора рода заявкана создание
 */
internal data class RequestKindSelectionContent(
    val topBarState: TopBarState,
    val title: String,
    val currentGroupIndex: Int,
    val itemsGroups: ImmutableList<ImmutableList<RequestKindSelectionItem>>
) : ScreenContent {
    /**
     * With two groups, index 0 gives true and index 1 gives false.
     */
    val hasNext: Boolean
        get() = currentGroupIndex in 0 until itemsGroups.lastIndex

    /**
     * Throws if currentGroupIndex is outside itemsGroups.
     */
    val displayedItems: ImmutableList<RequestKindSelectionItem>
        get() = itemsGroups[currentGroupIndex]
}
