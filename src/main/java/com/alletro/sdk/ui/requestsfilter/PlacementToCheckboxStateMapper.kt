/*
 * Maps a placement to a checkbox entry, keeping only its id and name so the filter's placement
 * group can list it.
 */
package com.alletro.sdk.ui.requestsfilter

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import javax.inject.Inject

internal class PlacementToCheckboxStateMapper @Inject constructor() :
    Mapper<PlacementFull, SimpleCheckBoxState> {

    override fun transform(source: PlacementFull): SimpleCheckBoxState {
        return SimpleCheckBoxState(id = source.id, name = source.name)
    }
}
