/*
 * Serializable step whose next field picks one of two follow-up steps: work selection or file
 * attachment.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal class SupplierSelectionStep(
    @Serializable override val next: Next
) : RequestCreationStep<SupplierSelectionStep.Next> {
    @Serializable
    enum class Next : RequestCreationNextStep {
        WorkSelection,
        FileAttachment
    }
}
