/*
 * Holds a tooltip's id, visibility flag, and optional title and description.
 */
package com.alletro.sdk.ui.placements.placementslist

internal data class TooltipState(
    val id: String,
    val show: Boolean,
    val title: String?,
    val description: String?
)
