/*
 * Runs the create-placement screen. It collects a name, an address picked from suggestions, an
 * owner's full name and an image, then creates the placement and navigates on. Address suggestions
 * stream from the suggestions service into the screen content. The private `selectedAddress` is
 * set only by picking a suggestion and is reset whenever the address text is cleared or edited. On
 * confirm, the screen creates the placement if an address is selected; otherwise it looks up
 * suggestions and flags the field as an error. When the route carries an address id, `init`
 * prefills the address and owner name, and after creation the route's `userFlow` decides where
 * navigation goes.
 */
package com.alletro.sdk.ui.placements.createplacement

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.user.UserRepository
import com.alletro.sdk.models.placements.Address
import com.alletro.sdk.navigation.PopUpToDestination
import com.alletro.sdk.services.AddressGeoPositionService
import com.alletro.sdk.services.AddressSuggestionsService
import com.alletro.sdk.services.UriService
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldSideEffect
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.placements.PlacementImageSelectorEvent
import com.alletro.sdk.ui.placements.PlacementImageSelectorEventHandler
import com.alletro.sdk.ui.placements.PlacementImageSelectorState
import com.alletro.sdk.ui.placements.UpdatePlacementScreenEvent
import com.alletro.sdk.ui.placements.UserFlow
import com.alletro.sdk.ui.placements.editplacement.UpdatePlacementScreenContent
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Initial content comes from `createInitialContent`, so every field starts empty. The injected
 * `alletroService` and `savedStateHandle` are used only during construction and are not kept as
 * fields.
 */
@HiltViewModel
internal class CreatePlacementViewModel @Inject constructor(
    private val placementsRepository: PlacementsRepository,
    private val addressSuggestionsService: AddressSuggestionsService,
    private val addressGeoPositionService: AddressGeoPositionService,
    private val userRepository: UserRepository,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    private val placementImageSelectorEventHandler: PlacementImageSelectorEventHandler,
    private val textFieldStateHandler: TextFieldStateHandler,
    private val uriService: UriService,
    @ApplicationContext private val context: Context,
    alletroService: AlletroService,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<UpdatePlacementScreenContent>(createInitialContent(context, uriService), false) {
    /**
     * The navigation route is decoded from saved state. Its `addressId` drives the prefill in
     * `init`, and its `userFlow` picks the post-creation path and whether failures are reported to
     * analytics.
     */
    private val args = savedStateHandle.toRoute<Destination.CreatePlacement>()

    /**
     * Stays non-null only between picking a suggestion and the next clear or real text change.
     * `handlePlacementCreationAsync` branches on it, so typed text alone never becomes a placement
     * address.
     */
    private var selectedAddress: Address? = null

    /**
     * A `MutableSharedFlow` built with no replay or buffer drops an emission that has no
     * collector. A focus request sent before the screen subscribes is lost.
     */
    private val placementNameTextFieldSideEffectChannel = MutableSharedFlow<TextFieldSideEffect>()
    val placementNameTextFieldSideEffect: SharedFlow<TextFieldSideEffect> = placementNameTextFieldSideEffectChannel.asSharedFlow()

    init {
        // Only successful results touch the content. A failed fetch leaves the previous list and
        // visibility as they were. The list is shown only when it is non-empty.
        addressSuggestionsService.suggestions.onEach {
                result ->
            if (result.isSuccess) {
                val suggestions = result.getOrThrow()
                updateScreenContent {
                    it.copy(
                        isSuggestionsVisible = suggestions.isNotEmpty(),
                        placementAddressSuggestions = suggestions.toPersistentList(),
                    )
                }
            }
        }.launchIn(viewModelScope)

        // Prefill runs only when the route names an address. If the first-enter data or the id is
        // missing, the block returns without changing anything.
        if (args.addressId != null) {
            withLoadingAsync {
                val address = alletroService.alletroFirstEnterData?.addresses
                    ?.firstOrNull { it.id == args.addressId } ?: return@withLoadingAsync
                // The stored address text is resolved through the suggestions service. The first
                // returned `Address` is selected, not the stored one, so any geo coordinates come
                // from the service result. An empty or failed lookup leaves the field empty.
                val addressResult = addressSuggestionsService.getSuggestions(address.address)
                if (addressResult.isSuccess) {
                    val addresses = addressResult.getOrThrow()
                    addresses.firstOrNull()?.let {
                        selectAddress(it)
                        updateScreenContent {
                            // The owner name is filled from the current user, or the empty string
                            // if there is no user info. This happens only when an address was
                            // found.
                            it.copy(placementOwnerFullNameTextFieldState = it.placementOwnerFullNameTextFieldState.copy(
                                text = userRepository.currentUserInfo.value?.fullName ?: "",
                            ))
                        }
                        // Focus moves to the placement name field once the address and owner are
                        // filled.
                        placementNameTextFieldSideEffectChannel.emit(TextFieldSideEffect.RequestFocus)
                    }
                }
            }
        }
    }

    /**
     * Every UI event for the screen enters here and is routed by its type.
     */
    fun onScreenEvent(screenEvent: UpdatePlacementScreenEvent) {
        when (screenEvent) {
            is UpdatePlacementScreenEvent.ToolbarEvent -> handleToolbarEvent(screenEvent)
            is UpdatePlacementScreenEvent.ImageSelector -> handlePlacementImageSelectorEvent(screenEvent.value)
            is UpdatePlacementScreenEvent.TextField -> handleTextFieldEvents(screenEvent)
            is UpdatePlacementScreenEvent.AddressSuggestions -> handleAddressSuggestionsEvent(screenEvent)
            is UpdatePlacementScreenEvent.ConfirmButtonClicked -> handlePlacementCreationAsync()
        }
    }

    /**
     * The delete button has no action on the create screen.
     */
    private fun handleToolbarEvent(event: UpdatePlacementScreenEvent.ToolbarEvent) {
        when (event) {
            is UpdatePlacementScreenEvent.ToolbarEvent.BackToolbarButtonClicked -> navigator.navigateBack()
            is UpdatePlacementScreenEvent.ToolbarEvent.DeleteToolbarButtonCLicked -> { }
        }
    }

    private fun handleTextFieldEvents(textFieldEvent: UpdatePlacementScreenEvent.TextField) {
        when (textFieldEvent) {
            is UpdatePlacementScreenEvent.TextField.PlacementName -> {
                // Done hides the keyboard, and the same event is still passed to the state handler
                // below.
                if (textFieldEvent.value is TextFieldEvent.ImeAction.Done) {
                    hideSoftwareKeyboard()
                }
                updateScreenContent {
                    it.copy(
                        placementNameTextFieldState = textFieldStateHandler.handleEvent(
                            state = it.placementNameTextFieldState,
                            event = textFieldEvent.value,
                        ),
                    )
                }
            }
            is UpdatePlacementScreenEvent.TextField.PlacementAddress -> {
                handlePlacementAddressTextFieldEvent(textFieldEvent.value)
            }
            is UpdatePlacementScreenEvent.TextField.PlacementOwnerFullName -> {
                if (textFieldEvent.value is TextFieldEvent.ImeAction.Done) {
                    hideSoftwareKeyboard()
                }
                updateScreenContent {
                    it.copy(
                        placementOwnerFullNameTextFieldState = textFieldStateHandler.handleEvent(
                            state = it.placementOwnerFullNameTextFieldState,
                            event = textFieldEvent.value,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The branch handles the side effects of an event. The shared update at the end then always
     * applies that event to the field state.
     */
    private fun handlePlacementAddressTextFieldEvent(event: TextFieldValueEvent) {
        when (event) {
            is TextFieldValueEvent.Cleared -> {
                selectedAddress = null
                addressSuggestionsService.stopFetchSuggestions()
                updateScreenContent {
                    it.copy(
                        isSuggestionsVisible = false,
                        addressGeoPositionUrl = null,
                        placementAddressSuggestions = persistentListOf(),
                    )
                }
            }
            is TextFieldValueEvent.TextChanged -> {
                // This reads the text before the update at the end of the method applies the new
                // value. Cursor-only moves report the same text and keep the selection: moving the
                // caret inside "Main St 1 " does not reset `selectedAddress`.
                val currentText = screenState.value.content.placementAddressTextFieldValueState
                    .formattedTextValue.text
                val newText = event.textValue.text
                if (newText != currentText) {
                    selectedAddress = null
                    updateScreenContent { it.copy(addressGeoPositionUrl = null) }
                    // Results do not come back here. They arrive on the `suggestions` flow
                    // collected in `init`.
                    addressSuggestionsService.startFetchSuggestionsDelayed(newText)
                }
            }
            is TextFieldValueEvent.FocusChanged -> { }
            is TextFieldValueEvent.ImeAction.Done -> hideSoftwareKeyboard()
        }

        // Runs for every event kind, including Cleared and FocusChanged, after the side effects
        // above.
        updateScreenContent {
            it.copy(
                placementAddressTextFieldValueState = textFieldStateHandler.handleEvent(
                    state = it.placementAddressTextFieldValueState,
                    event = event,
                ),
            )
        }
    }

    private fun handlePlacementImageSelectorEvent(
        selectorEvent: PlacementImageSelectorEvent,
    ) {
        // The image change runs under the loading wrapper. The handler receives the current
        // selector state and may show the permission dialog through the callback.
        withLoadingAsync {
            updateScreenContentSuspend { content ->
                val newState = placementImageSelectorEventHandler.handleEvent(
                    state = content.placementImageSelectorState,
                    event = selectorEvent,
                    onPermissionPermanentlyDenied = {
                        showDialog(configure = {
                            type = DialogType.WARNING
                            message = context.getString(R.string.scr_any_lbl_change_media_access_permission_message)
                            confirmButton(context.getString(R.string.scr_any_btn_change)) {
                                // The dialog's confirm button opens the app's system settings
                                // page, where media access can be granted again.
                                uriService.openAppDetailsSettings()
                            }
                        })
                    },
                )
                content.copy(placementImageSelectorState = newState)
            }
        }
    }

    private fun handleAddressSuggestionsEvent(event: UpdatePlacementScreenEvent.AddressSuggestions) {
        when (event) {
            is UpdatePlacementScreenEvent.AddressSuggestions.Clicked -> {
                // Fetching stops before the address is selected, so a delayed request does not
                // refresh the list over the chosen address.
                addressSuggestionsService.stopFetchSuggestions()
                hideSoftwareKeyboard()
                selectAddress(event.address)
            }
            is UpdatePlacementScreenEvent.AddressSuggestions.Dismissed ->
                updateScreenContent { it.copy(isSuggestionsVisible = false) }
        }
    }

    private fun selectAddress(
        addressSuggestion: Address,
    ) {
        selectedAddress = addressSuggestion
        updateScreenContent {
            // A trailing space is added and the caret goes to the end. "Main St 1" becomes "Main
            // St 1 " with the selection at 10, and a null address gives "" with the caret at 0.
            // Because this sets state directly and does not emit TextChanged, `selectedAddress`
            // survives.
            val newText = addressSuggestion.address?.let { "$it " } ?: ""
            it.copy(
                placementAddressTextFieldValueState = it.placementAddressTextFieldValueState
                    .copy(
                        textValue = it.placementAddressTextFieldValueState.formattedTextValue
                            .copy(
                                text = newText,
                                selection = TextRange(newText.length),
                            ),
                        supportingText = null,
                        isError = false,
                    ),
                isSuggestionsVisible = false,
                addressGeoPositionUrl = addressSuggestion.geoLat?.let { lat ->
                    addressSuggestion.geoLon?.let { lon ->
                        addressGeoPositionService.getImageUrl(lat, lon)
                    }
                },
            )
        }
    }

    /**
     * Confirm has two paths. With a selected address it attempts creation with the current field
     * texts and image state. Without one it runs an immediate suggestion search on the typed text
     * and marks the address field with an error asking the user to pick a suggestion.
     */
    private fun handlePlacementCreationAsync() {
        withLoadingAsync {
            with(screenState.value.content) {
                selectedAddress?.let { address ->
                    tryCreatePlacement(
                        placementNameTextFieldState.formattedText,
                        address,
                        placementOwnerFullNameTextFieldState.formattedText,
                        placementImageSelectorState,
                    )
                } ?: run {
                    // The search runs at once, with no delay, so the user gets options right after
                    // pressing confirm.
                    val suggestionsResult = addressSuggestionsService.getSuggestions(
                        placementAddressTextFieldValueState.formattedTextValue.text,
                    )
                    if (suggestionsResult.isSuccess) {
                        val suggestions = suggestionsResult.getOrThrow()
                        updateScreenContent {
                            it.copy(
                                isSuggestionsVisible = suggestions.isNotEmpty(),
                                placementAddressSuggestions = suggestions.toPersistentList(),
                            )
                        }
                    }
                    // The error is set whatever the search returned: success, empty or failure.
                    updateScreenContent {
                        it.copy(
                            placementAddressTextFieldValueState =
                            it.placementAddressTextFieldValueState.copy(
                                supportingText = context.getString(R.string.scr_create_placement_lbl_select_address_from_suggestions),
                                isError = true,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates the placement from the given values. On success it saves the images under the new id
     * and navigates according to `args.userFlow`. On failure it reports to analytics during
     * onboarding and shows the default error dialog with a retry.
     */
    private suspend fun tryCreatePlacement(
        placementName: String,
        address: Address,
        placementOwnerFullName: String,
        placementImageSelectorState: PlacementImageSelectorState,
    ) {
        val createPlacementResult = placementsRepository.createPlacement(
            PlacementCreationForm(
                name = placementName,
                address = address,
                ownerFullName = placementOwnerFullName,
            )
        )
        if (createPlacementResult.isSuccess) {
            val placementId = createPlacementResult.getOrThrow()
            // Images are saved only after an id is returned, and before navigation starts.
            val images = placementImageSelectorState.toPlacementImages()
            placementsRepository.savePlacementImages(placementId, images)
            when (args.userFlow) {
                UserFlow.Onboarding -> tryNavigateToAddAccountOnboarding(placementId)
                // In the main flow, navigation returns to the Placements list, which stays on the
                // back stack.
                UserFlow.Main -> navigator.navigateBack(
                    popUpToDestination = PopUpToDestination(destination = Destination.Placements, isInclusive = false),
                )
            }
        }
        // A failure is reported to analytics only during onboarding.
        if (createPlacementResult.exceptionOrNull() != null) {
            when (args.userFlow) {
                UserFlow.Onboarding -> analyticsServiceWrapper.report(AnalyticsEvent.AddressPageSave.Error)
                UserFlow.Main -> { }
            }
        }
        // Retry launches a fresh attempt with the captured arguments. Field edits made after the
        // first attempt are not picked up, and decline or dismiss just close the dialog.
        createPlacementResult.showDefaultErrorDialogOnFailure(
            applicationContext = context,
            declineAction = ::hideDialog,
            dismissAction = ::hideDialog,
            retryAction = {
                viewModelScope.launch {
                    tryCreatePlacement(
                        placementName = placementName,
                        address = address,
                        placementOwnerFullName = placementOwnerFullName,
                        placementImageSelectorState = placementImageSelectorState,
                    )
                }
            },
        )
    }

    /**
     * The placements cache is refreshed before the stack is cleared to the Add Account screen. If
     * the refresh fails, the error dialog's retry calls this method again, which starts a new
     * coroutine for each attempt.
     */
    private fun tryNavigateToAddAccountOnboarding(placementId: String) {
        viewModelScope.launch {
            val updateResult = placementsRepository.updatePlacementsCache()
            if (updateResult.isSuccess) {
                navigator.navigateClearingStack(
                    Destination.AddAccount(placementId = placementId, userFlow = UserFlow.Onboarding)
                )
            }
            updateResult.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                declineAction = ::hideDialog,
                dismissAction = ::hideDialog,
                retryAction = { tryNavigateToAddAccountOnboarding(placementId) },
            )
        }
    }

    companion object {
        /**
         * Builds the starting state: three required, empty fields with labels and placeholders
         * from resources, no suggestions and no map image. The placement icon is both the selected
         * and the default image, and three image choices are offered from drawables.
         */
        private fun createInitialContent(
            context: Context,
            uriService: UriService,
        ): UpdatePlacementScreenContent {
            return UpdatePlacementScreenContent(
                placementNameTextFieldState = TextFieldState(
                    label = context.getString(R.string.scr_any_lbl_placement_name),
                    text = "",
                    isRequired = true,
                    placeholder = context.getString(R.string.scr_any_placeholder_placement_name),
                ),
                placementAddressTextFieldValueState = TextFieldValueState(
                    label = context.getString(R.string.scr_any_lbl_address),
                    textValue = TextFieldValue(text = ""),
                    isRequired = true,
                    placeholder = context.getString(R.string.scr_any_placeholder_address),
                ),
                placementOwnerFullNameTextFieldState = TextFieldState(
                    label = context.getString(R.string.scr_any_lbl_owner_full_name),
                    text = "",
                    isRequired = true,
                    placeholder = context.getString(R.string.scr_any_lbl_owner_full_name_placeholder),
                ),
                isSuggestionsVisible = false,
                addressGeoPositionUrl = null,
                placementAddressSuggestions = persistentListOf(),
                placementImageSelectorState = PlacementImageSelectorState(
                    selectedImageUri = uriService.getUriFromResource(R.drawable.csdk_ic_placement),
                    defaultSelectedImageUri = uriService.getUriFromResource(R.drawable.csdk_ic_placement),
                    unselectedImageUri = null,
                    firstImageItemUri = uriService.getUriFromResource(R.drawable.csdk_ic_room),
                    secondImageItemUri = uriService.getUriFromResource(R.drawable.csdk_ic_office),
                    thirdImageItemUri = uriService.getUriFromResource(R.drawable.csdk_ic_country_house),
                    isDefaultImageSelected = true,
                ),
                confirmButtonText = context.getString(R.string.scr_create_placement_btn_create_placement),
            )
        }
    }
}
