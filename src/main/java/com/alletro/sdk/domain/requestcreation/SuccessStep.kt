/*
 * Serializable singleton terminal step whose next is always null, typed as Nothing.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal object SuccessStep : RequestCreationStep<Nothing> {
    override val next: Nothing? = null
}
