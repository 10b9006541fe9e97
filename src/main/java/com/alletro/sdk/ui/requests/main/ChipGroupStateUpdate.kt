/*
 * Writes a new chip group state into the view model's screen content and leaves the other fields
 * unchanged.
 */
package com.alletro.sdk.ui.requests.main

internal class ChipGroupStateUpdate(private val model: RequestsViewModel) {

    suspend operator fun invoke(state: ChipGroupState<RequestFilterChipItem>) {
        model.updateScreenContent { it.copy(filterChipGroupState = state) }
    }
}
