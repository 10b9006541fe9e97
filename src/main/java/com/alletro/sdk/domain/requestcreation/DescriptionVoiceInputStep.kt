/*
 * A serializable step whose Next enum has a single value, so it can only lead to applicant name
 * confirmation.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
class DescriptionVoiceInputStep(
    override val next: Next,
) : RequestCreationStep<DescriptionVoiceInputStep.Next> {
    enum class Next : RequestCreationNextStep {
        ApplicantNameConfirmation,
    }
}
