/*
 * Generic step contract tying each step to its own successor enum through the type parameter.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal sealed interface RequestCreationStep<T : RequestCreationNextStep>  {
    /**
     * Nullable at this level, so an implementing step may declare no successor.
     */
    val next: T?
}
