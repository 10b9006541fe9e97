/*
 * Holds a group's chips under an id that defaults to a random UUID.
 */
package com.alletro.sdk.ui.requests.main

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList

data class ChipGroupState<T: ChipItem>(
    val id: String = UUID.randomUUID().toString(),
    val chips: ImmutableList<T>
)
