/*
 * Sealed marker shared by the per-step enums naming successors, serializable alongside the steps.
 */
package com.alletro.sdk.domain.requestcreation

import kotlinx.serialization.Serializable

@Serializable
internal sealed interface RequestCreationNextStep
