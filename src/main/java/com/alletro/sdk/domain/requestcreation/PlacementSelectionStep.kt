/*
 * Serializable step after placement selection, whose next step can only be supplier selection.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal class PlacementSelectionStep(
    override val next: Next
) : RequestCreationStep<PlacementSelectionStep.Next> {
    @Serializable
    enum class Next : RequestCreationNextStep {
        SupplierSelection
    }
}
