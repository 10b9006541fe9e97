/*
 * Holds everything the placement-editing screen draws: the name, address and owner-name field
 * states, the address suggestions and whether they show, an optional geo-position URL, the image
 * selector state and the confirm button label.
 */
package com.alletro.sdk.ui.placements.editplacement

import com.alletro.sdk.models.placements.Address
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.placements.PlacementImageSelectorState
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class it gets structural equality and copy(), so a changed screen state is made by
 * copying it with new field values.
 */
data class UpdatePlacementScreenContent(
    val placementNameTextFieldState: TextFieldState,
    val placementAddressTextFieldValueState: TextFieldValueState,
    val placementOwnerFullNameTextFieldState: TextFieldState,
    val isSuggestionsVisible: Boolean,
    val addressGeoPositionUrl: String?,
    val placementAddressSuggestions: ImmutableList<Address>,
    val placementImageSelectorState: PlacementImageSelectorState,
    val confirmButtonText: String,
) : ScreenContent
