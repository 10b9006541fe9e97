/*
 * The view model drives a request-creation screen where the user types a description or attaches a
 * recorded voice message. On opening, it reads the audio path saved in the shared request form
 * and, if there is one, builds a player state and hides the record button. A collector started in
 * init then mirrors the player handler's state changes and clears the form's audio path once the
 * player disappears. Screen events edit the text field, navigate, toggle the record button with
 * keyboard visibility or forward player events, and Continue copies the typed text into the form
 * before picking the next step.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alletro.sdk.R
import com.alletro.sdk.domain.requestcreation.DescriptionVoiceInputStep
import com.alletro.sdk.services.AudioProcessing
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination.RequestCreationNavGraph
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputScreenEvent.AudioPlayer
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputScreenEvent.BackTopBarButtonClicked
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputScreenEvent.ContinueButtonClicked
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputScreenEvent.Input
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputScreenEvent.KeyboardVisibilityChanged
import com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputScreenEvent.RecordVoiceMessageButtonClicked
import com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The screen starts with an empty, required description field and the record button shown; the
 * player state stays null until onScreenOpened finds saved audio.
 */
@HiltViewModel
internal class RequestDescriptionTextVoiceInputViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val textFieldStateHandler: TextFieldStateHandler,
    private val requestCreationService: RequestCreationService,
    private val audioProcessing: AudioProcessing,
    private val audioPlayerStateHandler: AudioPlayerStateHandler,
) : BaseViewModel<RequestDescriptionTextVoiceInputScreenContent>(
    initialScreenContent = RequestDescriptionTextVoiceInputScreenContent(
        topBarState = TopBarState(
            title = context.getString(R.string.scr_any_lbl_new_request_creation),
        ),
        descriptionTextFieldState = TextFieldState(label = "", text = "", isRequired = true),
        isRecordAudioButtonVisible = true,
        audioPlayerState = null,
    ),
    false,
) {
    init {
        // Keeps the shown player in sync; once it disappears the recorded audio is dropped from the form.
        audioPlayerStateHandler
            .audioPlayerStates
            .onEach { states ->
                val state = currentScreenContent.audioPlayerState ?: return@onEach

                // The emitted states are looked up by the identifier of the player now on screen,
                // so emissions that arrive before onScreenOpened has set a player are ignored by
                // the early return above.
                val newState = states.get(state.audioIdentifier)
                updateScreenContent {
                    it.copy(
                        isRecordAudioButtonVisible = newState == null,
                        audioPlayerState = newState,
                    )
                }

                if (newState == null) {
                    requestCreationService.updateUncheckedRequestForm {
                        it.copy(audioDescriptionPath = null)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onScreenOpened() {
        // Without saved audio only the record button is forced visible; with it, getOrThrow turns
        // a failed audio-info lookup into an exception inside the loading block.
        withLoadingAsync {
            val audioPath = requestCreationService.uncheckedRequestCreateForm.audioDescriptionPath

            if (audioPath == null) {
                updateScreenContent { it.copy(isRecordAudioButtonVisible = true) }
                return@withLoadingAsync
            }

            withLoadingAsync {
                val audioInfo = audioProcessing.getAudioInfo(identifier = audioPath).getOrThrow()
                // The player is built as editable rather than read-only, so the user can still act
                // on the attached recording from this screen.
                val state = audioPlayerStateHandler.getInitialState(audioInfo = audioInfo, isReadOnlyState = false)

                updateScreenContent {
                    it.copy(
                        isRecordAudioButtonVisible = false,
                        audioPlayerState = state,
                    )
                }
            }
        }
    }

    fun onScreenEvent(screenEvent: RequestDescriptionTextVoiceInputScreenEvent) {
            when (screenEvent) {
                BackTopBarButtonClicked -> {
                    navigator.navigateBack()
                }
                is Input -> {
                    // The handler receives the field state from the updater lambda rather than a
                    // separately read copy, so each edit builds on the latest content.
                    updateScreenContent {
                        it.copy(
                            descriptionTextFieldState = textFieldStateHandler.handleEvent(it.descriptionTextFieldState, screenEvent.textFieldEvent),
                        )
                    }
                }
                ContinueButtonClicked -> {
                    // The description is written to the form before the step lookup, so it is kept
                    // even if one of the checks below throws.
                    requestCreationService.updateUncheckedRequestForm {
                        it.copy(
                            description = currentScreenContent.descriptionTextFieldState.formattedText,
                        )
                    }

                    // A flow that was never set up, or one with no step whose next is a
                    // DescriptionVoiceInputStep.Next, throws IllegalArgumentException instead of
                    // navigating.
                    val flowSteps = requestCreationService.currentFlowSteps ?: throw IllegalArgumentException("Request creation flow not initialized")
                    val step = flowSteps.firstOrNull { it.next is DescriptionVoiceInputStep.Next } ?: throw IllegalArgumentException("Current step with required next not found")
                    // The cast narrows the already matched value to Next so the when below can
                    // branch on its variants.
                    val next = (step.next as? DescriptionVoiceInputStep.Next) ?: throw IllegalArgumentException("$step has no next step")

                    when (next) {
                        DescriptionVoiceInputStep.Next.ApplicantNameConfirmation -> navigator.navigate(RequestCreationNavGraph.FullNameConfirmation)
                    }
                }
                RecordVoiceMessageButtonClicked -> {
                    navigator.navigate(RequestCreationNavGraph.RequestDescriptionVoiceRecording)
                }
                is KeyboardVisibilityChanged -> {
                    // For example, with the keyboard hidden and no player the button shows; an
                    // open keyboard hides it; a present player hides it whatever the keyboard
                    // does.
                    updateScreenContent { it.copy(isRecordAudioButtonVisible = !screenEvent.isKeyboardVisible && it.audioPlayerState == null) }
                }
                is AudioPlayer -> {
                    viewModelScope.launch {
                        // The player state is read inside the coroutine, so the event goes to
                        // whichever player is current when it runs, and is dropped if there is
                        // none.
                        val state = currentScreenContent.audioPlayerState ?: return@launch
                        audioPlayerStateHandler.handleEvent(state, screenEvent.audioPlayerEvent)
                    }
                }
            }
    }
}
