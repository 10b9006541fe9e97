/*
 * A serializable request-creation step whose next value picks one of two follow-ups: final
 * confirmation or success.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
class ApplicantNameConfirmationStep(
    override val next: Next,
) : RequestCreationStep<ApplicantNameConfirmationStep.Next> {
    enum class Next : RequestCreationNextStep {
        FinalConfirmation,
        Success,
    }
}
