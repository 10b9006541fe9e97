/*
 * One filter chip. If no id is passed, each new instance gets a fresh random UUID.
 */
package com.alletro.sdk.ui.requests.main

import java.util.UUID

internal data class RequestFilterChipItem(
    override val id: String = UUID.randomUUID().toString(),
    override val name: String,
    val type: RequestFilterChipItemType
) : ChipItem
