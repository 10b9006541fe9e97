/*
 * Serializable step whose next field allows only one follow-up step, description text input, as
 * its enum lists.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal class WorkSelectionStep(
    @Serializable override val next: Next
) : RequestCreationStep<WorkSelectionStep.Next> {
    @Serializable
    enum class Next : RequestCreationNextStep {
        DescriptionTextInput,
    }
}
