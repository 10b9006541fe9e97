/*
 * Drives the voice-recording screen used to describe a new request. UI events come into
 * onScreenEvent and are routed by kind. The start button only emits a command asking the UI to
 * request the audio permission, and the recorder starts when the UI reports that the permission
 * was granted. The end button stops the recorder, writes the result into the request form held by
 * the creation service, and navigates back. The screen content starts with a titled top bar and
 * the Ready voice state, and moves to Started once recording begins.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alletro.sdk.R
import com.alletro.sdk.services.UriService
import com.alletro.sdk.services.audio.AudioRecorder
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.AudioRecordingControlButtonEvent.EndButtonClicked
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.AudioRecordingControlButtonEvent.ResetButtonClicked
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.AudioRecordingControlButtonEvent.StartButtonClicked
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.AudioRecordingPermissionEvent.Granted
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.AudioRecordingPermissionEvent.PermanentlyDenied
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingScreenEvent.AudioRecordingControlButton
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingScreenEvent.AudioRecordingPermission
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingScreenEvent.BackTopBarButtonClicked
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.VoiceInputState.Started
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class RequestDescriptionVoiceRecordingViewModel @Inject constructor(
    private val audioRecorder: AudioRecorder,
    private val requestCreationService: RequestCreationService,
    private val uriService: UriService,
    @ApplicationContext private val context: Context,
) : BaseViewModel<RequestDescriptionVoiceRecordingScreenContent>(
    initialScreenContent = RequestDescriptionVoiceRecordingScreenContent(
        topBarState = TopBarState(
            title = context.getString(R.string.scr_any_lbl_new_request_creation),
        ),
        voiceInputState = VoiceInputState.Ready,
    ),
    initialLoading = false,
) {

    /**
     * Has no replay, so an emission made while the UI is not collecting is dropped rather than
     * delivered later.
     */
    private val _tryRequestRecordAudioPermissionCommand = MutableSharedFlow<Unit>()
    val tryRequestRecordAudioPermissionCommand =
        _tryRequestRecordAudioPermissionCommand.asSharedFlow()

    /**
     * Single entry point for UI events; the back button leaves without saving, and a running
     * recording is then cancelled in onCleared.
     */
    fun onScreenEvent(screenEvent: RequestDescriptionVoiceRecordingScreenEvent) {
        when (screenEvent) {
            is AudioRecordingControlButton ->
                handleAudioRecordingControlButtonEvent(screenEvent.audioRecordingControlButtonEvent)
            is AudioRecordingPermission ->
                handleAudioRecordingPermissionEvent(screenEvent.audioRecordingPermissionEvent)
            BackTopBarButtonClicked -> navigator.navigateBack()
        }
    }

    private fun handleAudioRecordingPermissionEvent(audioRecordingPermissionEvent: AudioRecordingPermissionEvent) {
        when (audioRecordingPermissionEvent) {
            // The recorder starts before the state changes, so the UI shows Started only once
            // recording has been requested.
            Granted -> {
                audioRecorder.startRecording()
                updateScreenContent {
                    it.copy(voiceInputState = Started)
                }
            }
            // Instead of asking again, a warning dialog is shown whose confirm button opens the
            // app's settings page so the permission can be changed there.
            PermanentlyDenied -> showDialog {
                type = DialogType.WARNING
                message = context.getString(R.string.scr_any_lbl_change_permission_for_audio_recording)
                confirmButton(context.getString(R.string.scr_any_btn_change)) {
                    uriService.openAppDetailsSettings()
                }
            }
        }
    }

    private fun handleAudioRecordingControlButtonEvent(audioRecordingControlButtonEvent: AudioRecordingControlButtonEvent) {
        when (audioRecordingControlButtonEvent) {
            // Emit suspends, so it runs in a coroutine tied to the ViewModel's scope; recording
            // begins only after the Granted event comes back.
            StartButtonClicked -> viewModelScope.launch {
                _tryRequestRecordAudioPermissionCommand.emit(Unit)
            }
            EndButtonClicked -> withLoadingAsync {
                // The value from stopRecording is stored as the form's audio description path, and
                // the form is updated before navigating back.
                val audioRecording = audioRecorder.stopRecording()
                requestCreationService.updateUncheckedRequestForm {
                    it.copy(audioDescriptionPath = audioRecording)
                }
                navigator.navigateBack()
            }
            // Reset has no effect here.
            ResetButtonClicked -> Unit
        }
    }

    /**
     * A recording still running when the screen closes, by either back, is dropped and the
     * microphone released.
     */
    override fun onCleared() {
        audioRecorder.cancelRecording()
        super.onCleared()
    }

}
