/*
 * Draws the form for editing a placement: an image selector, name, address and owner text fields,
 * an address suggestion dropdown with an optional map image, and a confirm button. All data comes
 * from `updatePlacementScreenContent`, and each user action is wrapped in an
 * `UpdatePlacementScreenEvent` and handed to `onScreenEvent`. The composable keeps no form data of
 * its own, so the caller must supply new content for any change to appear. The only value it works
 * out itself is whether the confirm button is enabled.
 */
package com.alletro.sdk.ui.placements

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import coil.compose.AsyncImage

import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueEvent
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldSideEffect
import com.alletro.sdk.ui.placements.editplacement.UpdatePlacementScreenContent
import com.alletro.sdk.ui.theme.UiKit

import kotlinx.coroutines.flow.SharedFlow

/**
 * Stateless apart from `textFieldsSize`. `placementNameTextFieldSideEffect` goes only to the name
 * field, and the address and owner fields get `null` as their side effects.
 */
@Composable
internal fun UpdatePlacementContent(
    updatePlacementScreenContent: UpdatePlacementScreenContent,
    placementNameTextFieldSideEffect: SharedFlow<TextFieldSideEffect>?,
    onScreenEvent: (UpdatePlacementScreenEvent) -> Unit
) {
    // Holds the column's measured size in pixels, converted from the integer layout size. It is
    // overwritten each time `onGloballyPositioned` reports a new placement.
    val textFieldsSize = remember { mutableStateOf(Size.Zero) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickableWithoutIndication {
                // This click handler is set on the whole column before `verticalScroll` and
                // `padding`, so it covers the padded area too. A tap on the form's background asks
                // the caller to hide the address suggestions.
                onScreenEvent(UpdatePlacementScreenEvent.AddressSuggestions.Dismissed)
            }
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .onGloballyPositioned { textFieldsSize.value = it.size.toSize() },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Brings the content's members into scope, so names such as `isSuggestionsVisible`,
        // `addressGeoPositionUrl` and `confirmButtonText` below are read from
        // `updatePlacementScreenContent`.
        with(updatePlacementScreenContent) {

            with(placementImageSelectorState) {
                // The selector's events are passed through unchanged inside
                // `UpdatePlacementScreenEvent.ImageSelector`.
                PlacementImageSelector(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(vertical = 16.dp),
                    imageSelectorState = this
                ) { onScreenEvent(UpdatePlacementScreenEvent.ImageSelector(it)) }
            }

            // Only the name field receives `placementNameTextFieldSideEffect`. The address and
            // owner fields pass an empty flow.
            with(placementNameTextFieldState) {
                // Inside this `with`, `id` is the name field state's own id, so the Done event
                // identifies this field. Typing events take the trailing lambda and are wrapped as
                // `PlacementName`.
                UiKit.components.DefaultTextField(
                    state = this,
                    sideEffects = placementNameTextFieldSideEffect,
                    lines = 1,
                    modifier = Modifier,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onScreenEvent(
                                UpdatePlacementScreenEvent.TextField.PlacementName(
                                    TextFieldEvent.ImeAction.Done(id = id)
                                )
                            )
                        }
                    )
                ) { event ->
                    onScreenEvent(
                        UpdatePlacementScreenEvent.TextField.PlacementName(event)
                    )
                }
            }

            // The address field uses a value-based state and `TextFieldValueEvent` rather than
            // `TextFieldEvent`. Its Done action and typing events are wrapped as
            // `PlacementAddress`.
            with(placementAddressTextFieldValueState) {
                UiKit.components.DefaultTextField(
                    state = this,
                    sideEffects = null,
                    lines = 1,
                    modifier = Modifier,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onScreenEvent(
                                UpdatePlacementScreenEvent.TextField.PlacementAddress(
                                    TextFieldValueEvent.ImeAction.Done(id = id)
                                )
                            )
                        }
                    )
                ) { event ->
                    onScreenEvent(
                        UpdatePlacementScreenEvent.TextField.PlacementAddress(event)
                    )
                }
            }

            // Both children of this `Box` are aligned to its top-start corner, so the suggestion
            // dropdown and the column below overlap rather than stack.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                AddressSuggestionsDropdown(
                    isVisible = isSuggestionsVisible,
                    placementAddressSuggestions = placementAddressSuggestions
                ) {
                    // Only forwards the chosen suggestion. Both the list and
                    // `isSuggestionsVisible` come from the content, so the dropdown closes only
                    // once the caller supplies updated content.
                    onScreenEvent(UpdatePlacementScreenEvent.AddressSuggestions.Clicked(it))
                }
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The map image is shown, with an animation, only while
                    // `addressGeoPositionUrl` is non-null. Coil loads the URL, and with no content
                    // description the image is ignored by accessibility services.
                    AnimatedVisibility(visible = addressGeoPositionUrl != null) {
                        AsyncImage(
                            model = addressGeoPositionUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Works like the name field, with events wrapped as `PlacementOwnerFullName`
                    // and Done carrying this state's `id`.
                    with(placementOwnerFullNameTextFieldState) {
                        UiKit.components.DefaultTextField(
                            state = this,
                            sideEffects = null,
                            lines = 1,
                            modifier = Modifier,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    onScreenEvent(
                                        UpdatePlacementScreenEvent.TextField.PlacementOwnerFullName(
                                            TextFieldEvent.ImeAction.Done(id = id)
                                        )
                                    )
                                }
                            )
                        ) { event ->
                            onScreenEvent(
                                UpdatePlacementScreenEvent.TextField.PlacementOwnerFullName(event)
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // Enabled only when all three fields have non-empty formatted text. The address is
            // checked through `formattedTextValue.text`. For example, name "Shop", address "" and
            // owner "Ann" leaves the button disabled until an address is typed. A click sends
            // `ConfirmButtonClicked` with no field data, so the caller confirms using its own
            // state.
            UiKit.components.ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                enabled = placementNameTextFieldState.formattedText.isNotEmpty() &&
                        placementAddressTextFieldValueState.formattedTextValue.text.isNotEmpty() &&
                        placementOwnerFullNameTextFieldState.formattedText.isNotEmpty(),
                text = confirmButtonText,
                textModifier = Modifier.padding(horizontal = 16.dp),
                onClick = { onScreenEvent(UpdatePlacementScreenEvent.ConfirmButtonClicked) }
            )

            // `spacedBy(16.dp)` also puts a 16 dp gap before this spacer, so the button ends up 32
            // dp above the end of the scrolling content.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
