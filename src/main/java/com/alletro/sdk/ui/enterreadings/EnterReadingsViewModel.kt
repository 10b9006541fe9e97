/*
 * Runs the screen for typing a new reading for one meter, chosen by the meterId in the navigation
 * route, and submitting it. The starting screen content is built once in the companion object.
 * After that, each UI event goes through onScreenEvent and updates that content: keyboard presses
 * fill or clear the six major digit fields, and a torch key switches the camera flash. The torch
 * key's look follows the torch service's flow, which is collected in init. Submitting sends the
 * filled major digits to the service repository, then refreshes the placements cache and navigates
 * back on success.
 */
package com.alletro.sdk.ui.enterreadings

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.services.ServiceRepository
import com.alletro.sdk.models.placements.Meter
import com.alletro.sdk.models.services.UpdateMeterForm
import com.alletro.sdk.services.UriService
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.services.camera.TorchService
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.common.Destination
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Keeps its screen content in BaseViewModel; each change below goes through updateScreenContent,
 * which copies the current content instead of mutating it.
 */
@HiltViewModel
internal class EnterReadingsViewModel @Inject constructor(
    private val serviceRepository: ServiceRepository,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    private val placementsRepository: PlacementsRepository,
    private val torchService: TorchService,
    private val uriService: UriService,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    ) : BaseViewModel<EnterReadingsScreenContent>(
    initialScreenContent = initialContent(placementsRepository, savedStateHandle, torchService),
    false,
) {

    /**
     * This is the same lookup as the one in initialContent. The companion function cannot use this
     * field because the superclass constructor argument is evaluated before property initializers
     * run.
     */
    private val meter: Meter =
        placementsRepository.getMeterById(savedStateHandle.toRoute<Destination.EnterReadings>().meterId)

    /**
     * Has no replay and no buffer, so an emission made while the UI is not collecting is dropped
     * rather than delivered later.
     */
    private val _requestCameraPermissionCommand = MutableSharedFlow<Unit>()

    val requestCameraPermissionCommand: SharedFlow<Unit> = _requestCameraPermissionCommand.asSharedFlow()

    init {
        // Runs for the ViewModel's lifetime. In every row, the first Torch key is swapped for one
        // carrying the new flag, and rows without a torch key are kept unchanged. For example,
        // [Torch(false), Digit(0), Clear] becomes [Torch(true), Digit(0), Clear]. When the torch
        // is unavailable the slot holds Empty, so nothing changes.
        torchService.isTorchEnabled.onEach { isTorchEnabled ->
            Log.i("Torch", "Enabled: $isTorchEnabled")
            updateScreenContent { currentContent ->
                currentContent.copy(
                    keyboardRows = currentContent.keyboardRows
                        .map { keyboardButtonStates ->
                            keyboardButtonStates.indexOfFirst { it is KeyboardButtonState.Torch }
                                .takeIf { it >= 0 }
                                ?.let { indexOfTorchButton ->
                                    keyboardButtonStates.toMutableList().apply { set(indexOfTorchButton, KeyboardButtonState.Torch(isTorchEnabled)) }
                                }
                                ?: keyboardButtonStates
                        }
                        .map { it.toImmutableList() }
                        .toImmutableList(),
                )
            }
        }.launchIn(viewModelScope)
    }

    fun onScreenEvent(screenEvent: EnterReadingsScreenEvent) {
        when (screenEvent) {
            is EnterReadingsScreenEvent.DigitFieldClicked -> handleDigitFieldClickedEvent(screenEvent)

            is EnterReadingsScreenEvent.KeyboardButtonClicked -> handleKeyboardButtonClicked(screenEvent)

            EnterReadingsScreenEvent.BackTopBarButtonClicked -> navigator.navigateBack()

            // Reports the submit analytics event on every tap, before the request runs and
            // whatever its outcome.
            EnterReadingsScreenEvent.EnterReadingsButtonClicked -> {
                analyticsServiceWrapper.report(AnalyticsEvent.MeterReadingsSubmit)
                updateMeterAsync()
            }

            // Only a settings dialog is shown here. Its confirm button opens the app's system
            // details page, where camera access can be granted by hand.
            EnterReadingsScreenEvent.CameraPermissionForTorchUsagePermanentlyDenied ->
                showDialog {
                    message = "Для управления вспышкой разрешите доступ к камере в настройках приложения"
                    confirmButton(
                        text = "Настройки",
                        action = {
                            uriService.openAppDetailsSettings()
                        }
                    )
                    declineButton(
                        text = context.getString(R.string.scr_any_lbl_cancel),
                    )
                }
        }
    }

    private fun handleKeyboardButtonClicked(keyboardButtonClickedEvent: EnterReadingsScreenEvent.KeyboardButtonClicked) {
        // The id must match a key in the current rows, because first throws NoSuchElementException
        // when nothing matches.
        val keyboardButtonState = screenState
            .value
            .content
            .keyboardRows
            .flatten()
            .first { it.id == keyboardButtonClickedEvent.buttonId }
        when (keyboardButtonState) {
            KeyboardButtonState.Clear -> {
                updateScreenContent { currentContent ->
                    currentContent.copy(
                        meterReadingsInputFieldState = currentContent.meterReadingsInputFieldState
                            .clearSelectedValue(),
                    )
                }
            }

            is KeyboardButtonState.Digit -> {
                // Passes the pressed digit as a one-character string, for example Digit(7) gives
                // "7". The field state decides which field receives it.
                updateScreenContent { currentContent ->
                    currentContent.copy(
                        meterReadingsInputFieldState = currentContent.meterReadingsInputFieldState
                            .setValue(keyboardButtonState.value.toString()),
                    )
                }
            }

            is KeyboardButtonState.Torch -> {
                // Asks for the opposite of the current flag. The key's icon is not changed here;
                // it is updated only when isTorchEnabled emits and the init collector rewrites the
                // rows.
                torchService.toggleTorch(!torchService.isTorchEnabled.value)
                    .onFailure {
                        when (it) {
                            is SecurityException -> {
                                // A SecurityException is treated as missing camera permission.
                                // Confirming goes back to the UI through
                                // requestCameraPermissionCommand instead of requesting the
                                // permission here.
                                showDialog {
                                    message = "Для управления вспышкой нужен доступ к камере"
                                    confirmButton(
                                        text = "Предоставить разрешение",
                                        action = {
                                            viewModelScope.launch {
                                                // emit is a suspend function, so it is launched in
                                                // viewModelScope from the plain dialog action.
                                                _requestCameraPermissionCommand.emit(Unit)
                                            }
                                        }
                                    )
                                    declineButton(
                                        text = context.getString(R.string.scr_any_lbl_cancel),
                                    )
                                }
                            }

                            else -> showDialog {
                                // Only CameraAccessException gets a reason-specific text. Any
                                // other failure gets the generic retry message.
                                message = if (it is CameraAccessException) {
                                    it.getUserFriendlyMessage()
                                } else {
                                    "Произошла непредвиденная ошибка. Пожалуйста, попробуйте снова."
                                }
                                confirmButton(
                                    text = context.getString(R.string.scr_any_lbl_ok),
                                )
                            }
                        }
                    }
            }

            // Does nothing, but the enter-button check below still runs.
            KeyboardButtonState.Empty -> Unit
        }
        // Recomputed after every key press from both the major and the minor fields. The button is
        // enabled while at least one Active field is filled. Typing one digit enables it, and
        // clearing the only filled field disables it again. NotActive fields never count.
        screenState.value.content
            .meterReadingsInputFieldState
            .let { meterReadingsInputFieldState ->
                meterReadingsInputFieldState.majorDigitFieldStates + meterReadingsInputFieldState.minorDigitFieldStates
            }
            .any { digitFieldState ->
                digitFieldState is DigitFieldState.Active && digitFieldState.isFilled
            }
            .let { isEnterButtonEnabled ->
                updateScreenContent { currentContent ->
                    currentContent.copy(isEnterReadingsButtonEnabled = isEnterButtonEnabled)
                }
            }
    }

    /**
     * Reads the input at call time, so a retry sends whatever the fields hold then.
     */
    private fun updateMeterAsync() = withLoadingAsync {
        val meterState = screenState.value.content.meterReadingsInputFieldState
        // The major fields up to the last filled one are joined, in order, and minor fields are
        // never sent. Filled fields "1", "2", empty, "4" give "1204": a gap keeps its place as 0.
        val majorDigitsConcatenated = meterState.majorDigitFieldStates
            .dropLastWhile { !(it is DigitFieldState.Active && it.isFilled) }
            .joinToString(separator = "") { it.value.ifEmpty { "0" } }
        // Uses the meter's id and title from the meter field, and only the readings string comes
        // from the input.
        val result = serviceRepository.updateMeter(
            updateMeterForm = UpdateMeterForm(
                meterId = meter.id,
                title = meter.title,
                readings = majorDigitsConcatenated,
            ),
        )
        // On success the placements cache is refreshed before navigating back.
        if (result.isSuccess) {
            analyticsServiceWrapper.report(AnalyticsEvent.MeterReadingsSubmitResult.Success)
            placementsRepository.updatePlacementsCache()
            navigator.navigateBack()
        }

        if (result.exceptionOrNull() != null) {
            analyticsServiceWrapper.report(AnalyticsEvent.MeterReadingsSubmitResult.Error)
        }

        // On failure this shows the shared error dialog. Its retry calls this method again, which
        // repeats the whole request and its analytics reports.
        result.showDefaultErrorDialogOnFailure(
            applicationContext = context,
            retryAction = ::updateMeterAsync,
        )
    }

    /**
     * Which field becomes selected, and what happens when the same field is clicked twice, is
     * decided by toggleSelected.
     */
    private fun handleDigitFieldClickedEvent(digitFieldClickedEvent: EnterReadingsScreenEvent.DigitFieldClicked) {
        updateScreenContent { currentContent ->
            currentContent.copy(
                meterReadingsInputFieldState = currentContent.meterReadingsInputFieldState
                    .toggleSelected(digitFieldClickedEvent.digitFieldId),
            )
        }
    }

    /**
     * Releases the torch through the service when the ViewModel is cleared, after the base class
     * cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        torchService.release()
    }

    /**
     * Maps three specific reason codes to their own messages. Any other reason gets a general
     * camera-access message.
     */
    private fun CameraAccessException.getUserFriendlyMessage(): String {
        return when (reason) {
            CameraAccessException.CAMERA_DISABLED -> "Камера отключена. Пожалуйста, проверьте настройки устройства."
            CameraAccessException.CAMERA_IN_USE -> "Камера уже используется другим приложением. Попробуйте снова позже."
            CameraAccessException.MAX_CAMERAS_IN_USE -> "Достигнуто максимальное количество подключенных камер. Пожалуйста, проверьте настройки."
            else -> "Ошибка доступа к камере. Пожалуйста, попробуйте снова."
        }
    }

    companion object {

        private fun initialContent(
            placementsRepository: PlacementsRepository,
            savedStateHandle: SavedStateHandle,
            torchService: TorchService,
        ): EnterReadingsScreenContent {
            val meter = placementsRepository.getMeterById(savedStateHandle.toRoute<Destination.EnterReadings>().meterId)
            // Starts with the enter button disabled, since no field is filled yet.
            return EnterReadingsScreenContent(
                meterState = meter.run {
                    // A missing serial number, missing previous readings or missing consumption
                    // each become an empty string rather than null.
                    MeterState(
                        id = id,
                        name = title,
                        number = serialNumber.orEmpty(),
                        previousReadings = readings?.previousReadings?.toString().orEmpty(),
                        consumption = readings?.consumption?.toString().orEmpty(),
                    )
                },
                meterReadingsInputFieldState = MeterReadingsInputFieldState(
                    majorDigitFieldStates = List(6) { index ->
                        DigitFieldState.Active(
                            isSelected = index == 0,
                        )
                    },
                    minorDigitFieldStates = List(3) { DigitFieldState.NotActive() },
                ),
                keyboardRows = persistentListOf(
                    (1..3).map { KeyboardButtonState.Digit(it) }.toPersistentList(),
                    (4..6).map { KeyboardButtonState.Digit(it) }.toPersistentList(),
                    (7..9).map { KeyboardButtonState.Digit(it) }.toPersistentList(),
                    persistentListOf(
                        if (torchService.isTorchAvailable) {
                            // Reads the torch flag once to set the starting icon. Later changes
                            // come through the collector in init.
                            KeyboardButtonState.Torch(torchService.isTorchEnabled.value)
                        } else {
                            // Keeps the bottom row at three keys when the device has no torch.
                            // Pressing this key changes no field.
                            KeyboardButtonState.Empty
                        },
                        KeyboardButtonState.Digit(0),
                        KeyboardButtonState.Clear,
                    ),
                ),
                isEnterReadingsButtonEnabled = false,
            )
        }
    }
}
