package com.alletro.sdk.ui.requests.messenger

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.messenger.MessengerRepository
import com.alletro.sdk.data.messenger.RequestMessagesToMessengerItemsMapper
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.services.RequestPagerService
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
internal class RequestMessengerViewModel @Inject constructor(
    private val requestPagerService: RequestPagerService,
    private val placementsRepository: PlacementsRepository,
    private val messengerRepository: MessengerRepository,
    private val messagesToMessengerItemsMapper: RequestMessagesToMessengerItemsMapper,
    private val textFieldStateHandler: TextFieldStateHandler,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<RequestMessengerScreenContent>(
    createInitialContent(
        requestPagerService = requestPagerService,
        placementsRepository = placementsRepository,
        context = context,
        savedStateHandle = savedStateHandle,
    ),
    initialLoading = false,
) {

    private val args = savedStateHandle.toRoute<Destination.RequestMessenger>()

    // UI Commands
    private val _animateScrollToRequestItemCommand = MutableSharedFlow<Int>()
    val animateScrollToRequestItemCommand: SharedFlow<Int> =
        _animateScrollToRequestItemCommand.asSharedFlow()

    // region ====== Handle screen callbacks ======

    override fun onScreenOpened() {
        // Update request messages
        tryUpdateMessagesAsync(requestId = args.requestId)
    }

    fun onScreenEvent(screenEvent: RequestMessengerScreenEvent) {
        when (screenEvent) {
            is RequestMessengerScreenEvent.Toolbar -> handleToolbarEvent(screenEvent)
            is RequestMessengerScreenEvent.ManagementCompanyCardClicked -> {
                navigator.navigate(Destination.ManagementCompany(managementCompanyId = screenEvent.managementCompanyId))
            }

            is MessageInputFieldEvent.TextField -> {
                updateMessageTextFieldState(operation = { textFieldState ->
                    textFieldStateHandler.handleEvent(
                        state = textFieldState,
                        event = screenEvent.textFieldEvent
                    )
                })
            }

            MessageInputFieldEvent.SendButtonClicked -> {
                trySendMessageAsync(
                    requestId = args.requestId,
                    message = currentScreenContent.messageInputFieldState.messageTextFieldState.formattedText
                )
            }
        }
    }

    // endregion

    // region ====== Updating data ======

    private fun trySendMessageAsync(requestId: Int, message: String) {
        // Send message
        withLoadingAsync {
            messengerRepository.sendMessage(
                requestId = requestId,
                message = message
            ).also { result ->
                if (result.isSuccess) {
                    // Clear message text field
                    updateMessageTextFieldState { textFieldState ->
                        textFieldState.copy(text = "")
                    }

                    // Update and scroll messages
                    tryUpdateMessagesAsync(requestId = requestId)
                }
            }.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                retryAction = { trySendMessageAsync(requestId = requestId, message = message) }
            )
        }
    }

    private fun updateMessageTextFieldState(operation: (TextFieldState) -> TextFieldState) {
        updateScreenContent { screenContent ->
            screenContent.copy(
                messageInputFieldState = screenContent.messageInputFieldState.copy(
                    messageTextFieldState = operation(screenContent.messageInputFieldState.messageTextFieldState)
                )
            )
        }
    }

    private fun tryUpdateMessagesAsync(requestId: Int) {
        // Get messages and display them
        // Then scroll to the first unread message
        withLoadingAsync {
            messengerRepository.getRequestMessages(requestId = requestId)
                .also { result ->
                    if (result.isSuccess) {
                        // Transform RequestMessages to MessengerItems
                        val messages = result.getOrThrow()
                        updateScreenContent { screenContent ->
                            screenContent.copy(
                                messengerItems = messagesToMessengerItemsMapper
                                    .transform(messages)
                                    .toPersistentList()
                            )
                        }

                        // Scroll to the first unread message if exists
                        val messengerItems = currentScreenContent.messengerItems
                        val firstUnreadMessageIndex = messengerItems.indexOfLast { messengerItem ->
                            when (messengerItem) {
                                is MessengerItem.MessageCard.Incoming -> !messengerItem.isRead
                                is MessengerItem.MessageCard.Info -> !messengerItem.isRead
                                else -> false
                            }
                        }

                        if (firstUnreadMessageIndex != -1) {
                            // Wait a bit before scrolling through items
                            delay(SCROLL_TO_FIRST_UNREAD_MESSAGE_DELAY_MILLIS)

                            // Send scroll to the first unread message command
                            _animateScrollToRequestItemCommand.emit(firstUnreadMessageIndex)
                        }

                        // Set all request's messages as read
                        messengerRepository.setMessagesRead(requestId = requestId)
                    }
                }.showDefaultErrorDialogOnFailure(
                    applicationContext = context,
                    retryAction = { tryUpdateMessagesAsync(requestId = requestId) }
                )
        }
    }

    // endregion

    // region ====== Handle screen events ======

    private fun handleToolbarEvent(toolbarEvent: RequestMessengerScreenEvent.Toolbar) {
        when (toolbarEvent) {
            RequestMessengerScreenEvent.Toolbar.BackButtonClicked -> {
                navigator.navigateBack()
            }
        }
    }

    // endregion

    companion object {

        private fun createInitialContent(
            requestPagerService: RequestPagerService,
            placementsRepository: PlacementsRepository,
            context: Context,
            savedStateHandle: SavedStateHandle
        ): RequestMessengerScreenContent {
            // Get current related request model
            val requestModel = requestPagerService.getRequestById(
                id = savedStateHandle.toRoute<Destination.RequestMessenger>().requestId
            )

            // Get placement management company
            val placement = requestModel.placementId?.let { placementId ->
                placementsRepository.getCachedPlacementById(placementId = placementId)
            }
            val managementCompany = placement?.managementCompany

            return RequestMessengerScreenContent(
                topBarState = TopBarState(
                    title = context.getString(R.string.scr_request_messenger_lbl_screen_title),
                    subtitle = context.getString(
                        R.string.scr_request_lbl_request_number,
                        requestModel.number
                    )
                ),
                managementCompanyCardState = managementCompany?.let {
                    ManagementCompanyCardState(
                        id = managementCompany.id,
                        name = managementCompany.name,
                        address = managementCompany.address,
                    )
                },
                messengerItems = persistentListOf(),
                messageInputFieldState = MessageInputFieldState(
                    messageTextFieldState = TextFieldState(
                        label = "",
                        text = "",
                        isRequired = false,
                        isError = false,
                        placeholder = context.getString(R.string.scr_request_messenger_lbl_enter_message_placeholder)
                    )
                )
            )
        }
    }
}
