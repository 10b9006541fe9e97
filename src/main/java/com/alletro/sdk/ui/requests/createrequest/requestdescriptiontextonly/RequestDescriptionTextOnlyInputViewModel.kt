/*
 * Keeps the state of a required description text field and, when the user continues, saves its
 * formatted text into the request form held by RequestCreationService, then chooses the next
 * screen from the current flow steps. Each input event goes through TextFieldStateHandler, which
 * produces a new field state, and that state is stored with updateScreenContent. navigateNext
 * reads currentScreenContent, so the form gets whatever text is in the field at the moment
 * continue is pressed.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.domain.requestcreation.DescriptionTextInputStep
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The field starts with an empty label and empty text and is marked required. The top bar title is
 * read from a string resource through the application context.
 */
@HiltViewModel
internal class RequestDescriptionTextOnlyInputViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val textFieldStateHandler: TextFieldStateHandler,
    private val requestCreationService: RequestCreationService,
) : BaseViewModel<RequestDescriptionTextOnlyInputScreenContent>(
    initialScreenContent = RequestDescriptionTextOnlyInputScreenContent(
        topBarState = TopBarState(
            title = context.getString(R.string.scr_any_lbl_new_request_creation)
        ),
        descriptionTextFieldState = TextFieldState(
            label = "",
            text = "",
            isRequired = true
        )
    ),
    false
) {
    fun onScreenEvent(screenEvent: RequestDescriptionTextOnlyInputScreenEvent) {
        when (screenEvent) {
            RequestDescriptionTextOnlyInputScreenEvent.BackTopBarButtonClicked -> navigator.navigateBack()
            is RequestDescriptionTextOnlyInputScreenEvent.Input -> updateInput(screenEvent.textFieldEvent)
            RequestDescriptionTextOnlyInputScreenEvent.ContinueButtonClicked -> navigateNext()
        }
    }

    /**
     * Only the description field state is replaced, with the handler's result for this event; copy
     * keeps the rest of the content unchanged.
     */
    private fun updateInput(textFieldEvent: TextFieldEvent) {
        updateScreenContent { content ->
            content.copy(
                descriptionTextFieldState = textFieldStateHandler.handleEvent(
                    state = content.descriptionTextFieldState,
                    event = textFieldEvent
                )
            )
        }
    }

    private fun navigateNext() {
        // The form is written before the flow is checked, so the description is already saved even
        // if one of the requireNotNull checks below throws.
        requestCreationService.updateUncheckedRequestForm { requestForm ->
            requestForm.copy(
                description = currentScreenContent.descriptionTextFieldState.formattedText
            )
        }

        // This throws IllegalArgumentException if the creation flow was never set up.
        val currentFlowSteps = requireNotNull(requestCreationService.currentFlowSteps) {
            "Request creation flow not initialized"
        }
        // The first step whose next is a DescriptionTextInputStep.Next decides where to go. If
        // several steps match, the later ones are ignored, and if none match, the call throws.
        val currentStep = requireNotNull(
            currentFlowSteps.firstOrNull { step ->
                step.next is DescriptionTextInputStep.Next
            }
        ) {
            "Current step with required next not found"
        }
        // The search above already matched this type; the safe cast narrows next for the when
        // below.
        val next = requireNotNull(currentStep.next as? DescriptionTextInputStep.Next) {
            "$currentStep has no next step"
        }
        // FileAttachment opens the file attachment screen, and ApplicantNameConfirmation opens the
        // full-name confirmation screen.
        when (next) {
            DescriptionTextInputStep.Next.FileAttachment -> {
                navigator.navigate(destination = Destination.RequestCreationNavGraph.FileAttachment)
            }
            DescriptionTextInputStep.Next.ApplicantNameConfirmation -> {
                navigator.navigate(destination = Destination.RequestCreationNavGraph.FullNameConfirmation)
            }
        }
    }
}
