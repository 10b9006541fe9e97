/*
 * Backs the screen for editing one stored placement. It builds the starting form from the cached
 * placement named in the navigation route, then turns each screen event into a new copy of the
 * immutable screen content. Address typing feeds a suggestions service, and the results come back
 * through a collection started in init. Clicking a suggestion records it as the selected address
 * and sets a map image URL. Saving copies the cached placement with the form's values and that
 * selected address; deleting first asks for confirmation in a warning dialog, and both retry
 * themselves from the error dialog.
 */
package com.alletro.sdk.ui.placements.editplacement

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.navigation.PopUpToDestination
import com.alletro.sdk.services.AddressGeoPositionService
import com.alletro.sdk.services.AddressSuggestionsService
import com.alletro.sdk.services.UriService
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.placements.PlacementImageSelectorEvent
import com.alletro.sdk.ui.placements.PlacementImageSelectorEventHandler
import com.alletro.sdk.ui.placements.PlacementImageSelectorState
import com.alletro.sdk.ui.placements.UpdatePlacementScreenEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The starting content is built by a companion function rather than a member, because it is passed
 * to the superclass constructor before any property of this instance is initialised.
 */
@HiltViewModel
internal class EditPlacementViewModel @Inject constructor(
    private val placementsRepository: PlacementsRepository,
    private val addressGeoPositionService: AddressGeoPositionService,
    private val addressSuggestionsService: AddressSuggestionsService,
    private val placementImageSelectorEventHandler: PlacementImageSelectorEventHandler,
    private val textFieldStateHandler: TextFieldStateHandler,
    @ApplicationContext private val context: Context,
    uriService: UriService,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<UpdatePlacementScreenContent>(
    initialScreenContent = initialContent(placementsRepository, uriService, context, savedStateHandle),
    false
) {
    private val placementId = savedStateHandle.toRoute<Destination.UpdatePlacement>().placementId
    /**
     * Although lazy, this is read at once by the selectedAddress initializer, so the repository
     * lookup runs during construction, a second time after the lookup in initialContent.
     */
    private val placement by lazy { placementsRepository.getCachedPlacementById(placementId) }
    /**
     * Starts as the stored address and is replaced only when a suggestion is clicked; editing the
     * address text alone leaves it unchanged, so a save after typing without picking a suggestion
     * keeps the previous address object.
     */
    private var selectedAddress = placement.address
    /**
     * Created with no replay and no buffer, so an emission made while nothing collects the command
     * is dropped.
     */
    private val _openApplicationSettingsCommand = MutableSharedFlow<Unit>()
    val openApplicationSettingsCommand: SharedFlow<Unit> = _openApplicationSettingsCommand.asSharedFlow()

    companion object {
        // Repeats the route and repository lookup done by the instance properties, since this runs
        // inside the superclass constructor call where those properties do not exist yet.
        private fun initialContent(
            placementsRepository: PlacementsRepository,
            uriService: UriService,
            context: Context,
            savedStateHandle: SavedStateHandle
        ): UpdatePlacementScreenContent {
            val forcedPlacement = savedStateHandle.toRoute<Destination.UpdatePlacement>().let {
                placementsRepository.getCachedPlacementById(it.placementId)
            }
            return UpdatePlacementScreenContent(
                placementNameTextFieldState = TextFieldState(
                    label = context.getString(R.string.scr_any_lbl_placement_name),
                    text = forcedPlacement.name,
                    isRequired = true
                ),
                placementAddressTextFieldValueState = with(forcedPlacement.address.address ?: "") {
                    TextFieldValueState(
                        label = context.getString(R.string.scr_any_lbl_address),
                        textValue = TextFieldValue(this, TextRange(this.length)),
                        isRequired = true,
                        placeholder = context.getString(R.string.scr_any_placeholder_address)
                    )
                },
                placementOwnerFullNameTextFieldState = TextFieldState(
                    label = context.getString(R.string.scr_any_lbl_owner_full_name),
                    text = forcedPlacement.ownerFullName,
                    isRequired = true
                ),
                isSuggestionsVisible = false,
                addressGeoPositionUrl = null,
                placementAddressSuggestions = persistentListOf(),
                placementImageSelectorState = PlacementImageSelectorState(
                    defaultSelectedImageUri = uriService.getUriFromResource(R.drawable.csdk_ic_placement),
                    placementImages = forcedPlacement.placementImages
                ),
                confirmButtonText = context.getString(R.string.scr_any_btn_save)
            )
        }
    }

    /**
     * The collection runs for the whole lifetime of viewModelScope. Failed results are ignored, so
     * they leave the current list and visibility as they were. A successful empty list hides the
     * dropdown, and any non-empty list shows it again.
     */
    init {
        addressSuggestionsService.suggestions.onEach { addressSuggestionsResult ->
            addressSuggestionsResult.onSuccess { suggestions ->
                updateScreenContent {
                    it.copy(
                        placementAddressSuggestions = suggestions.toPersistentList(),
                        isSuggestionsVisible = suggestions.isNotEmpty()

                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Every branch returns the result of its handler, so the when stays exhaustive over the screen
     * event types.
     */
    fun onScreenEvent(screenEvent: UpdatePlacementScreenEvent) = when (screenEvent) {
        is UpdatePlacementScreenEvent.ToolbarEvent -> handleToolbarEvent(screenEvent)
        is UpdatePlacementScreenEvent.TextField -> handleTextFieldEvents(screenEvent)
        is UpdatePlacementScreenEvent.AddressSuggestions -> handleAddressSuggestionsEvent(
            screenEvent
        )

        is UpdatePlacementScreenEvent.ImageSelector ->
            handlePlacementsImageSelectorEventAsync(screenEvent.value)

        UpdatePlacementScreenEvent.ConfirmButtonClicked -> updatePlacementAsync()
    }

    private fun handleAddressSuggestionsEvent(event: UpdatePlacementScreenEvent.AddressSuggestions) =
        when (event) {
            is UpdatePlacementScreenEvent.AddressSuggestions.Clicked -> {
                val newSelectedAddress = event.address
                // Suggestion fetching is stopped before the field text is replaced.
                addressSuggestionsService.stopFetchSuggestions()
                selectedAddress = newSelectedAddress
                // Written straight into state, this text does not pass through the TextChanged
                // branch, so it starts no new suggestion fetch.
                hideSoftwareKeyboard()
                updateScreenContent { screenContent ->
                    screenContent.copy(
                        placementAddressTextFieldValueState = screenContent
                            .placementAddressTextFieldValueState.run {
                                // A trailing space is appended and the cursor goes after it, e.g.
                                // "Oak 3" becomes "Oak 3 " with the cursor at 6; a null address
                                // gives empty text with the cursor at 0.
                                val addressText = newSelectedAddress.address?.let { "$it " }.orEmpty()
                                copy(
                                    textValue = TextFieldValue(
                                        text = addressText,
                                        selection = TextRange(addressText.length)
                                    )
                                )
                            },
                        addressGeoPositionUrl = if ((newSelectedAddress.geoLat == null) ||
                            (newSelectedAddress.geoLon == null)
                        ) {
                            null
                        } else {
                            addressGeoPositionService.getImageUrl(
                                geoLat = newSelectedAddress.geoLat,
                                geoLon = newSelectedAddress.geoLon
                            )
                        },
                        isSuggestionsVisible = false
                    )
                }
            }

            // Dismissing only hides the dropdown and keeps the list, so a later successful
            // suggestions result can show it again.
            UpdatePlacementScreenEvent.AddressSuggestions.Dismissed -> updateScreenContent {
                it.copy(
                    isSuggestionsVisible = false
                )
            }
        }


    private fun handleToolbarEvent(
        toolbarEvent: UpdatePlacementScreenEvent.ToolbarEvent
    ) = when (toolbarEvent) {
        UpdatePlacementScreenEvent.ToolbarEvent.BackToolbarButtonClicked ->
            navigator.navigateBack()

        // Nothing is deleted here; the confirm button of the warning dialog calls
        // deletePlacementAsync, and the decline button is given no action.
        UpdatePlacementScreenEvent.ToolbarEvent.DeleteToolbarButtonCLicked ->
            showDialog {
                type = DialogType.WARNING
                title = context.getString(
                    R.string.scr_edit_placement_lbl_delete_placement_confirmation
                )
                confirmButton(
                    text = context.getString(R.string.scr_account_info_btn_delete),
                    action = ::deletePlacementAsync
                )
                declineButton(
                    text = context.getString(R.string.scr_any_lbl_cancel)
                )
            }
    }

    private fun handleTextFieldEvents(
        textFieldEvent: UpdatePlacementScreenEvent.TextField
    ) = when (textFieldEvent) {
        is UpdatePlacementScreenEvent.TextField.PlacementName -> {
            // Done hides the keyboard, and the event is still passed to the handler below like any
            // other.
            if (textFieldEvent.value is TextFieldEvent.ImeAction.Done) hideSoftwareKeyboard()
            updateScreenContent { screenContent ->
                screenContent.copy(
                    placementNameTextFieldState = textFieldStateHandler.handleEvent(
                        state = screenContent.placementNameTextFieldState,
                        event = textFieldEvent.value
                    )
                )
            }
        }

        is UpdatePlacementScreenEvent.TextField.PlacementAddress -> {
            // The address field uses TextFieldValue events, which carry the selection, so it goes
            // through its own handler.
            handlePlacementAddressTextFieldEvent(textFieldEvent.value)
        }

        is UpdatePlacementScreenEvent.TextField.PlacementOwnerFullName -> {
            if (textFieldEvent.value is TextFieldEvent.ImeAction.Done) hideSoftwareKeyboard()
            updateScreenContent { screenContent ->
                screenContent.copy(
                    placementOwnerFullNameTextFieldState = textFieldStateHandler.handleEvent(
                        state = screenContent.placementOwnerFullNameTextFieldState,
                        event = textFieldEvent.value
                    )
                )
            }
        }
    }

    /**
     * The when handles the side effects first, then the also block passes every event to the text
     * field handler, including Cleared and FocusChanged. Because of this order, the TextChanged
     * branch compares the new text against the state as it was before this event.
     */
    private fun handlePlacementAddressTextFieldEvent(event: TextFieldValueEvent) = when (event) {
        is TextFieldValueEvent.Cleared -> {
            addressSuggestionsService.stopFetchSuggestions()
            updateScreenContent { screenContent ->
                screenContent.copy(
                    isSuggestionsVisible = false,
                    addressGeoPositionUrl = null,
                    placementAddressSuggestions = persistentListOf()
                )
            }
        }

        is TextFieldValueEvent.FocusChanged -> Unit
        is TextFieldValueEvent.ImeAction.Done -> hideSoftwareKeyboard()

        is TextFieldValueEvent.TextChanged -> {
            val newAddressText = event.textValue.text
            // The comparison uses the formatted text of the current state, not the raw value.
            val oldAddressText =
                screenState.value.content.placementAddressTextFieldValueState.formattedTextValue.text
            // If only the cursor or selection moved, the texts are equal, so no fetch starts and
            // the map image URL is kept.
            if (newAddressText != oldAddressText) {
                // The map image URL is cleared because the text no longer matches the clicked
                // suggestion, while selectedAddress keeps that suggestion.
                updateScreenContent { it.copy(addressGeoPositionUrl = null) }
                addressSuggestionsService.startFetchSuggestionsDelayed(newAddressText)
            } else Unit
        }
    }.also {
        updateScreenContent { screenContent ->
            screenContent.copy(
                placementAddressTextFieldValueState = textFieldStateHandler.handleEvent(
                    state = screenContent.placementAddressTextFieldValueState,
                    event = event
                )
            )
        }
    }

    /**
     * The handler is a suspend call run under the loading indicator and applied through
     * updateScreenContentSuspend, so the new selector state is built from the content current at
     * that moment.
     */
    private fun handlePlacementsImageSelectorEventAsync(selectorEvent: PlacementImageSelectorEvent) {
        withLoadingAsync {
            updateScreenContentSuspend { screenContent ->
                val newImageSelectorState = placementImageSelectorEventHandler.handleEvent(
                    state = screenContent.placementImageSelectorState,
                    event = selectorEvent,
                    onPermissionPermanentlyDenied = {
                        showDialog {
                            type = DialogType.WARNING
                            message = context.getString(
                                R.string.scr_any_lbl_change_media_access_permission_message
                            )
                            confirmButton(
                                text = context.getString(R.string.scr_any_btn_change),
                                action = {
                                    viewModelScope.launch {
                                        // The emission is launched in viewModelScope because emit
                                        // suspends and the dialog action is a plain callback.
                                        _openApplicationSettingsCommand.emit(Unit)
                                    }
                                }
                            )
                            declineButton(
                                text = context.getString(R.string.scr_any_lbl_cancel)
                            )
                        }
                    }
                )
                screenContent.copy(
                    placementImageSelectorState = newImageSelectorState
                )
            }
        }
    }

    private fun updatePlacementAsync() {
        withLoadingAsync {
            // The form is read when the coroutine runs, so a retry from the error dialog picks up
            // any edits made in between.
            val screenContent = screenState.value.content
            // All fields not listed here are kept from the cached placement; name and owner use
            // each field's formatted text.
            val updatedPlacement = placement.copy(
                name = screenContent.placementNameTextFieldState.formattedText,
                ownerFullName = screenContent.placementOwnerFullNameTextFieldState.formattedText,
                placementImages = screenContent.placementImageSelectorState.toPlacementImages(),
                address = selectedAddress
            )
            val updatePlacementResult = placementsRepository.updatePlacement(updatedPlacement)
            if (updatePlacementResult.isSuccess) {
                // On success the screen navigates back; the failure helper below is still called
                // with the result and receives the case where saving failed.
                navigator.navigateBack()
            }
            updatePlacementResult.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                declineAction = ::hideDialog,
                dismissAction = ::hideDialog,
                retryAction = ::updatePlacementAsync
            )
        }
    }

    private fun deletePlacementAsync() {
        withLoadingAsync {
            // Deletion uses only the id from the route and does not depend on the form content.
            val deletePlacementResult = placementsRepository.deletePlacement(placementId)
            if (deletePlacementResult.isSuccess) {
                // Pops back to the details destination for this placement id, with isInclusive
                // set, so that details screen is removed from the back stack along with this one.
                navigator.navigateBack(
                    PopUpToDestination(
                        destination = Destination.PlacementDetails(placementId),
                        isInclusive = true
                    )
                )
            }
            deletePlacementResult.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                declineAction = ::hideDialog,
                dismissAction = ::hideDialog,
                retryAction = ::deletePlacementAsync
            )
        }
    }
}
