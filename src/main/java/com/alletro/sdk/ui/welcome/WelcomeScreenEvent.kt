/*
 * Enumerates the welcome screen's user actions; only an address click carries data, the clicked
 * address's id.
 */
package com.alletro.sdk.ui.welcome

sealed class WelcomeScreenEvent {
    class SuggestedAddressClicked(val addressId: String) : WelcomeScreenEvent()
    object AddPlacementButtonClicked : WelcomeScreenEvent()
    object ClosePlacementsScreenUserFlowRequested : WelcomeScreenEvent()
}
