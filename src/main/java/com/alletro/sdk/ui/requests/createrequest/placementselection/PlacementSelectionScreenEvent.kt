/*
 * Lists the user actions the placement selection screen emits: going back, choosing a placement,
 * or asking to add one.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection

sealed class PlacementSelectionScreenEvent {

    object BackTopBarButtonClicked : PlacementSelectionScreenEvent()

    class Selected(val placementSelectionEvent: PlacementSelectedEvent) : PlacementSelectionScreenEvent()

    object AddNewPlacementButtonClicked : PlacementSelectionScreenEvent()
}
