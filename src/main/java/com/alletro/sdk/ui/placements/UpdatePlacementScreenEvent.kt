/*
 * Every user action on the placement form is one case of this sealed hierarchy, so a single
 * handler such as onScreenEvent can branch with an exhaustive when. Events are grouped by source:
 * toolbar, address suggestions, image selector, text fields, confirm button.
 */
package com.alletro.sdk.ui.placements

import com.alletro.sdk.models.placements.Address
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueEvent

sealed class UpdatePlacementScreenEvent {
    sealed class ToolbarEvent : UpdatePlacementScreenEvent() {
        object BackToolbarButtonClicked : ToolbarEvent()
        object DeleteToolbarButtonCLicked : ToolbarEvent()
    }
    sealed class AddressSuggestions: UpdatePlacementScreenEvent() {
        /**
         * Carries the suggested Address the user picked.
         */
        class Clicked(val address: Address): AddressSuggestions()
        object Dismissed: AddressSuggestions()
    }
    class ImageSelector(val value: PlacementImageSelectorEvent): UpdatePlacementScreenEvent()
    sealed class TextField : UpdatePlacementScreenEvent() {
        /**
         * The address field's event type is TextFieldValueEvent, unlike the TextFieldEvent of the
         * other two fields.
         */
        class PlacementAddress(val value: TextFieldValueEvent) : TextField()
        class PlacementName(val value: TextFieldEvent) : TextField()
        class PlacementOwnerFullName(val value: TextFieldEvent) : TextField()
    }
    object ConfirmButtonClicked : UpdatePlacementScreenEvent()
}
