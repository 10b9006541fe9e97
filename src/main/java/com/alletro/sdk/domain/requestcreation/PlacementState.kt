/*
 * Pairs the available full placements with the chosen one, which may be null.
 */
package com.alletro.sdk.domain.requestcreation

import com.alletro.sdk.models.placements.PlacementFull

internal class PlacementState(
    val placements: List<PlacementFull>,
    val selectedPlacement: PlacementFull?
)
