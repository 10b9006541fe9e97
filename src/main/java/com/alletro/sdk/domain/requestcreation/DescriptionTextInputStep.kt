/*
 * A serializable request-creation step whose next value chooses between file attachment and
 * applicant name confirmation.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
class DescriptionTextInputStep(
    override val next: Next,
) : RequestCreationStep<DescriptionTextInputStep.Next> {
    enum class Next : RequestCreationNextStep {
        FileAttachment,
        ApplicantNameConfirmation,
    }
}
