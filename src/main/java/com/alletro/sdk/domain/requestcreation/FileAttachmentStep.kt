/*
 * A serializable request-creation step whose next field names one of three possible following
 * steps.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal class FileAttachmentStep(
    override val next: Next,
) : RequestCreationStep<FileAttachmentStep.Next> {

    enum class Next : RequestCreationNextStep {

        ApplicantNameConfirmation,

        DescriptionTextVoiceInput,

        DescriptionTextOnlyInput
    }
}
