/*
 * Defines the closed set of user actions from the placements screen, grouped into toolbar events,
 * top-level button clicks and per-item events, so a when over PlacementsScreenEvent can be
 * exhaustive without an else branch.
 */
package com.alletro.sdk.ui.placements.placementslist

sealed class PlacementsScreenEvent {

    sealed class ToolbarEvent : PlacementsScreenEvent() {

        object NotificationsHistoryButtonClicked : ToolbarEvent()

        object ClosePlacementsScreenUserFlowRequested : ToolbarEvent()
    }

    object AddPlacementButtonClicked : PlacementsScreenEvent()

    object AccidentButtonClicked : PlacementsScreenEvent()

    sealed class PlacementItemEvent : PlacementsScreenEvent() {

        /**
         * These are plain classes, not data classes, so two events with the same ids are not
         * equal.
         */
        class PlacementItemHeaderClicked(val placementId: String) : PlacementItemEvent()

        class AccountItemClicked(val accountId: String, val placementId: String) : PlacementItemEvent()

        class ManagementCompanyClicked(val managementCompanyId: String) : PlacementItemEvent()

        class AddAccountsButtonClicked(val placementId: String) : PlacementItemEvent()

        class TransmitReadingsButtonClicked(val placementId: String) : PlacementItemEvent()

        class PayButtonClicked(val placementId: String) : PlacementItemEvent()

        /**
         * A refresh request carries no id, so one shared object suffices.
         */
        object PlacementsRefreshRequested : PlacementItemEvent()
    }
}
