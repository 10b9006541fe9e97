/*
 * User actions on the placement details screen, grouped by the area that raises them: toolbar,
 * footer and services list. Actions without data are singleton objects. The two services actions
 * that need data carry the id of the service or account involved.
 */
package com.alletro.sdk.ui.placements.details

internal sealed class PlacementDetailsScreenEvent {

    sealed class ToolbarEvent : PlacementDetailsScreenEvent() {
        object BackButtonClicked : ToolbarEvent()
        object EditButtonClicked : ToolbarEvent()
    }

    sealed class PlacementDetailsFooterEvent : PlacementDetailsScreenEvent() {
        object PayButtonClicked : PlacementDetailsFooterEvent()
        object TransmitReadingsButtonClicked : PlacementDetailsFooterEvent()
        object SubmitRequest : PlacementDetailsFooterEvent()
    }

    sealed class ServicesInfoEvent : PlacementDetailsScreenEvent() {
        object PulledRefresh : ServicesInfoEvent()
        /**
         * This is a plain class, not a data class, so two instances with the same id are not
         * equal.
         */
        class AddAccountButtonClicked(val serviceId: String) : ServicesInfoEvent()
        class AccountClicked(val accountId: String) : ServicesInfoEvent()
    }
}
