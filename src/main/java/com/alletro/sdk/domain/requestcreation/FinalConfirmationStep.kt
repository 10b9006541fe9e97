/*
 * A serializable request-creation step whose only possible next value is Success.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal class FinalConfirmationStep(
    override val next: Next
) : RequestCreationStep<FinalConfirmationStep.Next> {

    enum class Next : RequestCreationNextStep {

        Success,
    }
}
