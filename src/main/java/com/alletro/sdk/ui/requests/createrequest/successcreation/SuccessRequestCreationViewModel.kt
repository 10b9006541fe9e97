/*
 * Holds the success screen's state and handles its one event. The initial content is computed
 * once, at construction: a localized top bar title, the current user's phone number, and the final
 * description from the request form kept by the creation service. On confirmation it reads the
 * active flow, ends it, and then clears the navigation stack to a destination chosen by the kind
 * of flow.
 */
package com.alletro.sdk.ui.requests.createrequest.successcreation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.user.UserRepository
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.RequestCreationFlow
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
internal class SuccessRequestCreationViewModel @Inject constructor(
    private val requestCreationService: RequestCreationService,
    userRepository: UserRepository,
    @ApplicationContext context: Context,
) : BaseViewModel<SuccessRequestCreationScreenContent>(
    initialScreenContent = SuccessRequestCreationScreenContent(
        topBarState = TopBarState(title = context.getString(R.string.scr_any_lbl_new_request_creation)),
        userPhoneNumber = requireNotNull(value = userRepository.currentUserInfo.value?.phoneNumber),
        finalDescription = requestCreationService.uncheckedRequestCreateForm.finalDescription,
    ),
    false,
) {
    fun onScreenEvent(screenEvent: SuccessRequestCreationScreenEvent) {
        when (screenEvent) {
            SuccessRequestCreationScreenEvent.ConfirmationButtonClicked -> {
                // The flow is captured before finishFlow() so the branch below still knows which
                // flow was active after the service ends it.
                val requestCreationFlow = requestCreationService.requireCurrentFlow()

                requestCreationService.finishFlow()

                when (requestCreationFlow) {
                    // The Default and FromPlacement flows both go to Requests with both arguments
                    // null.
                    RequestCreationFlow.Default, RequestCreationFlow.FromPlacement -> {
                        navigator.navigateClearingStack(
                            destination = Destination.Requests(
                                createRequestWithPlacementId = null,
                                requestId = null,
                            ),
                        )
                    }
                    // The Accident flow returns to Placements instead of Requests.
                    RequestCreationFlow.Accident -> {
                        navigator.navigateClearingStack(destination = Destination.Placements)
                    }
                }
            }
        }
    }
}
