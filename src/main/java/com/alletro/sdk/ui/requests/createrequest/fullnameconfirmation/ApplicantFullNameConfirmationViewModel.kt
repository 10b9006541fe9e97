/*
 * Runs the screen where an applicant confirms or edits their full name while creating a request.
 * The view model fills a required text field from the repository's current user and passes each
 * text-field event to a handler that returns the field's new state. On continue, it saves the
 * edited name through the repository. After the save succeeds, it reads the flow's step to choose
 * between the data-confirmation screen and submitting the request straight away. Both network
 * calls run under the loading wrapper, and each offers a retry from an error dialog when it fails.
 */
package com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.user.UserRepository
import com.alletro.sdk.domain.requestcreation.ApplicantNameConfirmationStep
import com.alletro.sdk.models.auth.UserInfo
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
internal class ApplicantFullNameConfirmationViewModel @Inject constructor(
    private val userRepository: UserRepository,
    @ApplicationContext
    private val context: Context,
    private val textFieldStateHandler: TextFieldStateHandler,
    private val requestCreationService: RequestCreationService,
) : BaseViewModel<ApplicantFullNameConfirmationScreenContent>(
    initialScreenContent = ApplicantFullNameConfirmationScreenContent(
        topBarState = TopBarState(title = context.getString(R.string.scr_any_lbl_new_request_creation)),
        fullNameTextFieldState = TextFieldState(
            label = context.getString(R.string.scr_any_lbl_full_name),
            text = userRepository.currentUserInfo.value?.fullName ?: "",
            isRequired = true,
        ),
    ),
    false,
) {
    fun onScreenEvent(screenEvent: ApplicantFullNameConfirmationScreenEvent) {
        when (screenEvent) {
            ApplicantFullNameConfirmationScreenEvent.BackTopBarButtonClicked -> {
                navigator.navigateBack()
            }
            is ApplicantFullNameConfirmationScreenEvent.FullNameTextField -> {
                // Only the text field is swapped in the copied content, so the top bar and any
                // other screen state stay as they were.
                updateScreenContent {
                    it.copy(
                        fullNameTextFieldState = textFieldStateHandler.handleEvent(
                            state = it.fullNameTextFieldState,
                            event = screenEvent.textFieldEvent,
                        ),
                    )
                }
            }
            ApplicantFullNameConfirmationScreenEvent.ContinueButtonClicked -> {
                // Continue needs a loaded user; requireNotNull throws if there is none. The copy
                // keeps every other user field and replaces only fullName, using the field's
                // formatted text.
                val userInfo = requireNotNull(userRepository.currentUserInfo.value)
                val updatedUserInfo = userInfo.copy(
                    fullName = currentScreenContent.fullNameTextFieldState.formattedText,
                )
                tryUpdateUserInfoAsync(updatedUserInfo) {
                    val currentFlowSteps = requireNotNull(requestCreationService.currentFlowSteps) {
                        "Request creation flow not initialized"
                    }
                    // If several steps have a Next of this type, find returns the first one.
                    val currentStep = requireNotNull(
                        currentFlowSteps.find { it.next is ApplicantNameConfirmationStep.Next },
                    ) { "Current step with required next not found" }
                    // The cast gives a typed value so the when below can match both Next cases
                    // without an else branch.
                    val next = requireNotNull(currentStep.next as? ApplicantNameConfirmationStep.Next) {
                        "$currentStep has no next step"
                    }
                    when (next) {
                        ApplicantNameConfirmationStep.Next.FinalConfirmation -> {
                            navigator.navigate(Destination.RequestCreationNavGraph.DataConfirmation)
                        }
                        ApplicantNameConfirmationStep.Next.Success -> {
                            tryCreateRequestAsync()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the stack on success keeps the user from navigating back into the finished flow.
     * The retry action calls this method again, so each failure can be retried.
     */
    private fun tryCreateRequestAsync() {
        withLoadingAsync {
            val createRequestResult = requestCreationService.createRequest()
            if (createRequestResult.isSuccess) {
                navigator.navigateClearingStack(Destination.RequestCreationNavGraph.Success)
            }
            createRequestResult.showDefaultErrorDialogOnFailure(context) { tryCreateRequestAsync() }
        }
    }

    /**
     * onSuccess receives the user info returned by the save. The retry closure captures the same
     * userInfo and callback, so a retry resends the same name and continues along the same path.
     */
    private fun tryUpdateUserInfoAsync(userInfo: UserInfo, onSuccess: (UserInfo) -> Unit) {
        withLoadingAsync {
            val updateUserInfoResult = userRepository.updateUserInfo(userInfo)
            if (updateUserInfoResult.isSuccess) {
                onSuccess(updateUserInfoResult.getOrThrow())
            }
            updateUserInfoResult.showDefaultErrorDialogOnFailure(context) {
                tryUpdateUserInfoAsync(userInfo, onSuccess)
            }
        }
    }
}
