/*
 * Serializable step for choosing a request kind, branching to either placement or supplier
 * selection.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal class RequestKindSelectionStep(
    override val next: Next
) : RequestCreationStep<RequestKindSelectionStep.Next> {
    @Serializable
    enum class Next : RequestCreationNextStep {
        /**
         * Goes through placement selection, which itself leads on to supplier selection.
         */
        PlacementSelection,
        SupplierSelection
    }
}
