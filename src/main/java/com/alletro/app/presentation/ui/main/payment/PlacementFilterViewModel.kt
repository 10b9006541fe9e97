/*
 * Lets a filter list report each placement being checked or unchecked.
 */
package com.alletro.app.presentation.ui.main.payment

import com.alletro.app.data.model.Placement

interface PlacementFilterViewModel {
    fun changeSelectedFilterPlacement(placement: Placement, checked: Boolean)
}
