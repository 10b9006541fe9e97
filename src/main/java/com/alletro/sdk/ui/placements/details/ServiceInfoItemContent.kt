/*
 * Draws one lazy-list row for the service info item at a given index. It picks a card by the
 * item's subtype and turns that card's click into a ServicesInfoEvent sent to the supplied
 * callback.
 */
package com.alletro.sdk.ui.placements.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alletro.sdk.ui.placements.details.item.ServiceInfoItem

internal class ServiceInfoItemContent(
    private val items: List<ServiceInfoItem>,
    private val onPersonalAccountsEvent: (PlacementDetailsScreenEvent.ServicesInfoEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be valid for items, or the lookup throws. Each click lambda is remembered
        // with the callback and the item as keys, so recomposition reuses the same lambda until
        // one of them changes.
        when (val item = items[index]) {
            is ServiceInfoItem.WithConnectedAccount -> ServiceInfoWithConnectedAccountItemCard(
                modifier = Modifier.fillMaxWidth(),
                account = item,
                onClick = remember(onPersonalAccountsEvent, item) {
                    {
                        // A connected item reports the id of its accountInfoItem.
                        onPersonalAccountsEvent(
                            PlacementDetailsScreenEvent.ServicesInfoEvent.AccountClicked(item.accountInfoItem.id)
                        )
                    }
                }
            )
            is ServiceInfoItem.WithoutConnectedAccount -> ServiceInfoWithoutConnectedAccountItemCard(
                modifier = Modifier.fillMaxWidth(),
                account = item,
                onAddAccountButtonClicked = remember(onPersonalAccountsEvent, item) {
                    {
                        // An item without a connected account carries only a serviceId, so the
                        // add-account event sends that id instead.
                        onPersonalAccountsEvent(
                            PlacementDetailsScreenEvent.ServicesInfoEvent.AddAccountButtonClicked(item.serviceId)
                        )
                    }
                }
            )
        }
    }
}
