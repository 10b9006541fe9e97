/*
 * Drives the request-details screen for the request whose id arrives in the navigation route. It
 * builds the first screen and bottom-sheet state at construction from the request held by
 * `RequestPagerService`. After that it keeps both in step with that service's `requests` flow.
 * Network actions (pay, close, cancel, refresh) run through the repository and push the returned
 * request back into the pager service, and the `requests` subscription then redraws the UI from
 * it. Audio playback state lives in `AudioPlayerStateHandler` and is mirrored into the info card
 * by identifier. The paid-work label is fetched separately and patched onto the payment info.
 */
package com.alletro.sdk.ui.requests.requestdetails

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.messenger.MessengerRepository
import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.models.payment.RequestPaymentConfirmation
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestReview
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.services.DownloadService
import com.alletro.sdk.services.RequestPagerService
import com.alletro.sdk.services.link.LinkHandler
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerEvent
import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheetViewModel
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestDetailsViewModelMappers
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The superclass receives the first screen content mapped from the cached request, a `false` flag,
 * and two bottom-sheet states. One is the rate sheet with rating 0 and an empty, optional comment
 * field, and the other is the menu built from the same request. The rate and menu sheets are the
 * only sheet kinds this class later searches for with `first()`, and later updates only replace
 * them in place through `map`. So both stay present for the screen's life.
 */
@HiltViewModel
internal class RequestDetailsViewModel @Inject constructor(
    override val linkHandler: LinkHandler,
    private val alletroService: AlletroService,
    private val downloadService: DownloadService,
    private val mappers: RequestDetailsViewModelMappers,
    private val messengerRepository: MessengerRepository,
    private val audioPlayerStateHandler: AudioPlayerStateHandler,
    private val rateRequestBottomSheetEventHandler: RateRequestBottomSheetEventHandler,
    private val requestPagerService: RequestPagerService,
    private val requestsRepository: RequestsRepository,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseBottomSheetViewModel<RequestDetailsScreenContent, RequestDetailsBottomSheetContent>(
    requestPagerService.getRequestById(savedStateHandle.toRoute<Destination.RequestDetails>().requestId).let { request ->
        RequestDetailsScreenContent(
            topBarState = TopBarState(context.getString(R.string.scr_request_details_lbl_screen_title, request.number)),
            requestStatusInfo = mappers.requestToStatusItemMapper.transform(request),
            responsiblePersonItem = request.responsiblePerson?.let { mappers.responsiblePersonToItemMapper.transform(it) },
            requestInfoItem = mappers.requestToInfoItemMapper.transform(request),
            unreadMessagesCount = null,
            requestPaymentInfo = mappers.requestToPaymentInfoItemMapper.transform(request),
            requestDetailsActionButton = mappers.requestToRequestActionButtonMapper.transform(request),
        )
    },
    false,
    RequestDetailsBottomSheetContent.RateRequest(
        RateRequestBottomSheetContent(
            requestId = savedStateHandle.toRoute<Destination.RequestDetails>().requestId,
            rating = 0,
            commentInputTextFieldState = TextFieldState(
                label = context.getString(R.string.scr_any_lbl_comment),
                text = "",
                isRequired = false,
                isError = false,
            ),
        )
    ),
    RequestDetailsBottomSheetContent.Menu(
        mappers.requestToRequestActionMenuButtonsMapper.transform(
            requestPagerService.getRequestById(savedStateHandle.toRoute<Destination.RequestDetails>().requestId)
        ).toPersistentList()
    ),
) {
    // The route is decoded once here, and `args.requestId` keys every later lookup, fetch and
    // navigation in this class.
    private val args = savedStateHandle.toRoute<Destination.RequestDetails>()
    // This starts as the request at construction. The requests flow below reassigns it on every
    // refresh, so file clicks, payment confirmation and the paid-work lookup read current values.
    private var request = requestPagerService.getRequestById(args.requestId)

    // Three subscriptions are started here: payment completion, request refreshes and, if present,
    // audio state. All run in `viewModelScope`, so they stop when the view model is cleared.
    init {
        // A finished payment only triggers a refetch. The fresh request reaches the screen
        // indirectly, through the pager service and the `requests` subscription below.
        alletroService.onPaymentFinishedEvent
            .onEach {
                tryUpdateRequestAsync(args.requestId)
            }
            .launchIn(viewModelScope)

        // Each emission of the whole list is narrowed to this request. `first` throws
        // `NoSuchElementException` if an emitted list no longer contains `args.requestId`.
        requestPagerService.requests
            .map { list ->
                list.first { it.id == args.requestId }
            }
            // The initial state is already built in the constructor
            .drop(1)
            .onEach { request ->
                this.request = request
                // Only the menu sheet is rebuilt from the refreshed request. The rate sheet is
                // passed through unchanged, so a rating or comment the user has entered survives a
                // refresh.
                _bottomSheetsState.update {
                    it.copy(
                        states = it.states.map { bottomSheetContent ->
                            if (bottomSheetContent is RequestDetailsBottomSheetContent.Menu) {
                                bottomSheetContent.copy(mappers.requestToRequestActionMenuButtonsMapper.transform(request).toPersistentList())
                            } else bottomSheetContent
                        }
                    )
                }
                // The topBarState and unreadMessagesCount fields are carried over by `copy`. Every
                // request-derived field is replaced with fresh mapper output.
                updateScreenContent { screenContent ->
                    screenContent.copy(
                        requestStatusInfo = mappers.requestToStatusItemMapper.transform(request),
                        responsiblePersonItem = request.responsiblePerson?.let { mappers.responsiblePersonToItemMapper.transform(it) },
                        requestInfoItem = mappers.requestToInfoItemMapper.transform(request),
                        requestPaymentInfo = mappers.requestToPaymentInfoItemMapper.transform(request),
                        requestDetailsActionButton = mappers.requestToRequestActionButtonMapper.transform(request),
                    )
                }
                // The refresh just replaced requestPaymentInfo with mapper output. The paid-work
                // label is looked up again so that it is set on the new value.
                tryGetPaidWorksAsync()
            }
            .launchIn(viewModelScope)

        // This runs only when the first info item has an audio description. The state is
        // registered with the handler before its state map is observed.
        currentScreenContent.requestInfoItem.audioDescriptionPlayerState?.let { initialAudioPlayerState ->
            viewModelScope.launch {
                // This is awaited inside the coroutine, so the initialization event is handled
                // before the collection below is attached.
                audioPlayerStateHandler.handleEvent(
                    state = initialAudioPlayerState,
                    event = AudioPlayerEvent.StateInitialized(
                        audioIdentifier = initialAudioPlayerState.audioIdentifier,
                    ),
                )
                // Each emitted map is indexed by the identifier of the state currently on screen.
                // If an emitted map lacks that identifier, the state becomes null, and the outer
                // `?.let` then skips every later emission.
                audioPlayerStateHandler.audioPlayerStates
                    .onEach { statesById ->
                        Log.d("AudioPlayer", statesById.toString())
                        currentScreenContent.requestInfoItem.audioDescriptionPlayerState?.let { currentAudioPlayerState ->
                            updateScreenContent { requestDetailsScreenContent ->
                                requestDetailsScreenContent.copy(
                                    requestInfoItem = requestDetailsScreenContent.requestInfoItem.copy(
                                        audioDescriptionPlayerState = statesById[currentAudioPlayerState.audioIdentifier]
                                    )
                                )
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }

        // The paid-work label is fetched here and again after each refresh.
        tryGetPaidWorksAsync()
    }

    // Runs on each screen open rather than once in `init`, so the unread count is refreshed on
    // every return to the screen. On failure the previous value stays, which is null on first
    // open.
    override fun onScreenOpened() {
        viewModelScope.launch {
            messengerRepository.getUnreadMessageCount(args.requestId).onSuccess { unreadMessageCount ->
                updateScreenContent {
                    it.copy(
                        unreadMessagesCount = unreadMessageCount,
                    )
                }
            }
        }
    }

    // Dispatches UI events. Only `Pay` and `Close` start repository work; the other events either
    // navigate or delegate.
    fun onScreenEvent(screenEvent: RequestDetailsScreenEvent) {
        when (screenEvent) {
            is RequestDetailsScreenEvent.ToolbarEvent -> {
                handleToolbarEvent(screenEvent)
            }
            is RequestDetailsScreenEvent.ResponsiblePersonItemEvent.ResponsiblePersonPhoneNumberClicked -> {
                // The phone number is handed to the link handler as a link, not parsed here.
                linkHandler.open(link = screenEvent.phoneNumberClicked)
            }
            is RequestDetailsScreenEvent.InfoCardEvent -> {
                handleRequestInfoCardEvent(screenEvent)
            }
            is RequestDetailsScreenEvent.PaymentReceiptClicked -> {
                // The receipt is shown in the in-app web view under a fixed localized title. The
                // URL comes straight from the event.
                navigator.navigate(
                    Destination.WebView(
                        title = context.getString(R.string.scr_any_lbl_receipt),
                        url = screenEvent.url
                    )
                )
            }
            is RequestDetailsScreenEvent.ActionButtonClicked -> {
                // `Pay` starts payment confirmation. `Close` reopens the rate sheet from current
                // state, so earlier edits to it are shown again.
                when (screenEvent.actionButtonType) {
                    is RequestDetailsActionButton.Pay -> {
                        tryConfirmPaymentAsync()
                    }
                    is RequestDetailsActionButton.Close -> {
                        viewModelScope.launch {
                            _showBottomSheetCommand.emit(_bottomSheetsState.value.states.filterIsInstance<RequestDetailsBottomSheetContent.RateRequest>().first())
                        }
                    }
                }
            }
            is RequestDetailsScreenEvent.GoToMessengerButtonClicked -> {
                navigator.navigate(
                    Destination.RequestMessenger(requestId = args.requestId)
                )
            }
        }
    }

    // Routes info-card events. File events other than `Clicked` are ignored.
    private fun handleRequestInfoCardEvent(infoCardEvent: RequestDetailsScreenEvent.InfoCardEvent) {
        when (infoCardEvent) {
            is RequestDetailsScreenEvent.InfoCardEvent.File -> {
                when (val fileEvent = infoCardEvent.fileEvent) {
                    is FileEvent.Clicked -> {
                        // Looks up the file in the current request. An id that is not there throws
                        // NoSuchElementException.
                        val requestFile = request.clippedFiles.first { it.id == fileEvent.fileId }
                        // The file's own name becomes the web view title.
                        navigator.navigate(Destination.WebView(title = requestFile.name, url = requestFile.url))
                    }
                    else -> Unit
                }
            }
            is RequestDetailsScreenEvent.InfoCardEvent.AudioPlayer -> {
                // Audio events act on the state currently displayed. With no audio description,
                // the event is dropped.
                currentScreenContent.requestInfoItem.audioDescriptionPlayerState?.let { currentAudioPlayerState ->
                    viewModelScope.launch {
                        audioPlayerStateHandler.handleEvent(
                            state = currentAudioPlayerState,
                            event = infoCardEvent.audioPlayerEvent,
                        )
                    }
                }
            }
            is RequestDetailsScreenEvent.InfoCardEvent.SupplierClicked -> {
                navigator.navigate(
                    Destination.ManagementCompany(managementCompanyId = infoCardEvent.supplierId)
                )
            }
        }
    }

    // Sends the request's amounts to the repository, with a null `amountCopecks` or
    // `taxAmountCopecks` sent as 0. On success the returned payment URL goes to `alletroService`,
    // whose payment-finished event later triggers a refetch through the `init` subscription.
    private fun tryConfirmPaymentAsync(): Job = withLoadingAsync {
        val requestPaymentConfirmationResult = requestsRepository.confirmPayment(
            requestId = request.id,
            paymentConfirmation = RequestPaymentConfirmation(
                request.amountCopecks ?: 0,
                request.taxAmountCopecks ?: 0,
                alletroService.consumerDevice
            )
        )

        if (requestPaymentConfirmationResult.isSuccess) {
            alletroService.onPaymentRequested(
                paymentUrl = requestPaymentConfirmationResult.getOrThrow().paymentUrl
            )
        }
        // The retry runs the whole confirmation again and reads `request` at retry time, so it
        // uses the latest amounts.
        requestPaymentConfirmationResult.showDefaultErrorDialogOnFailure(context) { tryConfirmPaymentAsync() }
    }

    // The `when` is the expression body, so this function returns `Unit` from whichever handler
    // runs.
    fun onBottomSheetEvent(bottomSheetEvent: RequestDetailsBottomSheetEvent) = when (bottomSheetEvent) {
        is RequestDetailsBottomSheetEvent.Menu -> {
            handleBottomSheetMenuEvent(bottomSheetEvent)
        }
        is RequestDetailsBottomSheetEvent.RateRequest -> {
            handleBottomSheetRateRequestEvent(bottomSheetEvent)
        }
    }

    private fun handleToolbarEvent(toolbarEvent: RequestDetailsScreenEvent.ToolbarEvent) {
        when (toolbarEvent) {
            is RequestDetailsScreenEvent.ToolbarEvent.BackButtonClicked -> {
                navigator.navigateBack()
            }
            is RequestDetailsScreenEvent.ToolbarEvent.MenuButtonClicked -> {
                viewModelScope.launch {
                    // Shows the menu sheet as last rebuilt by the `requests` subscription, so its
                    // buttons match the current request.
                    _showBottomSheetCommand.emit(_bottomSheetsState.value.states.filterIsInstance<RequestDetailsBottomSheetContent.Menu>().first())
                }
            }
        }
    }

    private fun handleBottomSheetMenuEvent(menuEvent: RequestDetailsBottomSheetEvent.Menu) {
        // Every menu action first dismisses the sheet, before navigating, opening, downloading or
        // cancelling.
        hideBottomSheet()
        when (menuEvent) {
            is RequestDetailsBottomSheetEvent.Menu.DownloadPdfClicked -> {
                linkHandler.open(link = menuEvent.pdfUrlClicked)
            }
            is RequestDetailsBottomSheetEvent.Menu.DownloadReceiptClicked -> {
                // The receipt is fetched through the download service, while the PDF is opened as
                // a link.
                downloadService.downloadFile(url = menuEvent.receiptUrlClicked.url)
            }
            is RequestDetailsBottomSheetEvent.Menu.EditRequestClicked -> {
                navigator.navigate(
                    Destination.UpdateRequest(requestId = menuEvent.requestId)
                )
            }
            is RequestDetailsBottomSheetEvent.Menu.CancelRequestClicked -> {
                tryCancelRequestAsync(requestId = menuEvent.requestId)
            }
        }
    }

    private fun handleBottomSheetRateRequestEvent(rateRequestEvent: RequestDetailsBottomSheetEvent.RateRequest) {
        // A snapshot of the rate-sheet content is taken once. Each branch below derives the new
        // content from this snapshot, not from state read later.
        val rateRequestBottomSheetContent = _bottomSheetsState.value.states.filterIsInstance<RequestDetailsBottomSheetContent.RateRequest>().first().content

        // Writes the new content into the rate entry and emits it again as a show command, so the
        // visible sheet redraws with the edit.
        fun updateRateRequestContent(bottomSheetContent: RateRequestBottomSheetContent) {
            _bottomSheetsState.update {
                it.copy(
                    states = it.states.map { bottomSheetContent2 ->
                        if (bottomSheetContent2 is RequestDetailsBottomSheetContent.RateRequest) {
                            bottomSheetContent2.copy(content = bottomSheetContent)
                        } else bottomSheetContent2
                    }
                )
            }

            viewModelScope.launch {
                _showBottomSheetCommand.emit(_bottomSheetsState.value.states.filterIsInstance<RequestDetailsBottomSheetContent.RateRequest>().first())
            }
        }

        when (val rateRequestBottomSheetEvent = rateRequestEvent.rateRequestBottomSheetEvent) {
            is RateRequestBottomSheetEvent.CommentTextFieldEvent -> {
                updateRateRequestContent(
                    bottomSheetContent = rateRequestBottomSheetContent.copy(
                        commentInputTextFieldState = rateRequestBottomSheetEventHandler.textFieldStateHandler.handleEvent(
                            state = rateRequestBottomSheetContent.commentInputTextFieldState,
                            event = rateRequestBottomSheetEvent.textFieldEvent
                        )
                    )
                )
            }
            is RateRequestBottomSheetEvent.RatingChanged -> {
                updateRateRequestContent(
                    bottomSheetContent = rateRequestBottomSheetContent.copy(
                        rating = rateRequestBottomSheetEvent.newRating
                    )
                )
            }
            is RateRequestBottomSheetEvent.CloseRequestButtonClicked -> {
                // A rating of 0, the value set at construction, sends no review at all. For
                // example, rating 4 with the comment "ok" sends `RequestReview(4, "ok")`, using
                // the field's `formattedText`.
                hideBottomSheet()
                tryCloseRequestAsync(
                    requestId = rateRequestBottomSheetContent.requestId,
                    requestReview = if (rateRequestBottomSheetContent.rating != 0) {
                        RequestReview(
                            rating = rateRequestBottomSheetContent.rating,
                            comment = rateRequestBottomSheetContent.commentInputTextFieldState.formattedText
                        )
                    } else null,
                )
            }
        }
    }

    // Closes the request with the optional review. On success it starts a separate refetch, so the
    // closed status arrives through the pager service.
    private fun tryCloseRequestAsync(
        requestId: Int,
        requestReview: RequestReview?,
    ): Job = withLoadingAsync {
        val closeRequestResult = requestsRepository.closeRequest(
            requestId = requestId,
            requestReview = requestReview,
        )

        if (closeRequestResult.isSuccess) {
            tryUpdateRequestAsync(requestId)
        }
        closeRequestResult.showDefaultErrorDialogOnFailure(context) { tryCloseRequestAsync(requestId, requestReview) }
    }

    // Fetches the request from the server and stores it in the pager service. The `requests`
    // subscription in `init` then updates both the screen and the menu.
    private fun tryUpdateRequestAsync(requestId: Int): Job = withLoadingAsync {
        val getRequestResult = requestsRepository.getRequest(requestId)

        if (getRequestResult.isSuccess) {
            updateRequestDetails(getRequestResult.getOrThrow())
        }
        getRequestResult.showDefaultErrorDialogOnFailure(context) { tryUpdateRequestAsync(requestId) }
    }

    // The cancel call returns the updated request itself, so it is stored directly and no separate
    // fetch is needed.
    private fun tryCancelRequestAsync(requestId: Int): Job = withLoadingAsync {
        val getRequestResult = requestsRepository.updateRequestStatus(
            requestId = requestId,
            requestStatus = RequestStatus.Cancelled,
        )

        if (getRequestResult.isSuccess) {
            updateRequestDetails(getRequestResult.getOrThrow())
        }
        getRequestResult.showDefaultErrorDialogOnFailure(context) { tryCancelRequestAsync(requestId) }
    }

    // Both fetch results and cancel results go through here. The pager service is the only place
    // this class writes requests, and screen state follows from its `requests` flow.
    private fun updateRequestDetails(updatedRequest: Request) {
        requestPagerService.updateRequest(updatedRequest)
    }

    // Runs at start and after each refresh, reading `request` at launch time. It does nothing when
    // the request has no `workId`.
    private fun tryGetPaidWorksAsync() {
        viewModelScope.launch {
            if (request.workId == null) return@launch

            // The lookup uses the request's supplier and kind. A `workId` missing from the result
            // yields a null `paidWork` and so a null label.
            val getPaidWorkResult = requestsRepository.getPaidWorks(request.supplierId, request.kind.id)
                .mapCatching { paidWorks ->
                    paidWorks.firstOrNull { it.id == request.workId }
                }
            // If `requestPaymentInfo` is null, the safe call leaves it null and the label is
            // discarded.
            getPaidWorkResult.onSuccess { paidWork ->
                updateScreenContent { screenContent ->
                    screenContent.copy(
                        requestPaymentInfo = screenContent.requestPaymentInfo?.copy(workName = paidWork?.label)
                    )
                }
            }
            // The retry relaunches the whole lookup, including the `workId` check against the
            // request current at that moment.
            getPaidWorkResult.showDefaultErrorDialogOnFailure(context) { tryGetPaidWorksAsync() }
        }
    }
}
