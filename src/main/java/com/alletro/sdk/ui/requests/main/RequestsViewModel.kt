/*
 * Drives the requests list screen. On creation it resets the pager and refreshes the request kinds
 * cache through the repository, and only after that succeeds does it load the first page and start
 * collecting the filter and pager flows into the screen content. UI events enter through
 * onScreenEvent and go to handlers that navigate, page, change filter chips, play audio
 * descriptions, or cancel and close requests through the repository. Per-item changes go through
 * updateRequestItem, which rewrites only the items with a matching id. The rating sheet's content
 * lives in the bottom sheet state and is read back on each rating event, while two Job fields let
 * a newer paging or chip action cancel the older one.
 */
package com.alletro.sdk.ui.requests.main

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.data.user.UserRepository
import com.alletro.sdk.models.requests.RequestReview
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.services.RequestPagerService
import com.alletro.sdk.services.RequestsFilterService
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerState
import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheetViewModel
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.common.ToastLength
import com.alletro.sdk.ui.requests.createrequest.RequestCreationFlow
import com.alletro.sdk.ui.requests.main.item.RequestItem
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheetContent
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheetEvent
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheetEventHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The base class starts with page loading switched on, an empty item list and empty chips. Its
 * rating sheet content has requestId -1 and rating 0 until a Close swipe replaces it with content
 * for a real item.
 */
@HiltViewModel
internal class RequestsViewModel @Inject constructor(
    internal val requestPagerService: RequestPagerService,
    private val requestsRepository: RequestsRepository,
    internal val requestsFilterService: RequestsFilterService,
    private val userRepository: UserRepository,
    internal val mappers: RequestsViewModelMappers,
    private val audioPlayerStateHandler: AudioPlayerStateHandler,
    private val rateRequestBottomSheetEventHandler: RateRequestBottomSheetEventHandler,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseBottomSheetViewModel<RequestsScreenContent, RateRequestBottomSheetContent>(
    RequestsScreenContent(
        TopBarState(context.getString(R.string.scr_requests_lbl_screen_title)),
        persistentListOf(),
        true,
        filterChipGroupState = ChipGroupState(chips = persistentListOf()),
    ),
    false,
    RateRequestBottomSheetContent(
        requestId = -1,
        rating = 0,
        commentInputTextFieldState = TextFieldState(
            label = context.getString(R.string.scr_any_lbl_comment),
            text = "",
            isRequired = false,
        ),
    ),
) {
    /**
     * Holds the latest chip click handling, so each new chip click cancels the one still running
     * and only the newest filter change completes.
     */
    private var updateFilterJob: Job? = null
    /**
     * Holds the page fetch started by fetchNextRequestsPageAsync, so a refresh or retry cancels a
     * fetch already in flight instead of racing it.
     */
    private var updateTabJob: Job? = null

    /**
     * With no replay or buffer, a back emission made while nothing collects is dropped rather than
     * delivered later.
     */
    private val _requestBackCommand = MutableSharedFlow<Unit>()
    val requestBackCommand = _requestBackCommand.asSharedFlow()

    /**
     * Decoded from the navigation route; a non-null requestId makes init open that request's
     * details once the first load finishes.
     */
    val args = savedStateHandle.toRoute<Destination.Requests>()

    init {
        // Reset first so the first getNextPage call below starts from an empty pager.
        requestPagerService.reset()
        // The first page and both collectors start only after the cache update succeeds. On
        // failure the error dialog's retry reruns the whole block with the same lambda.
        tryUpdateRequestKindsCacheAsync {
            fetchNextRequestsPage()
            // Each filter emission is mapped to chip state and replaces only filterChipGroupState.
            requestsFilterService.currentFilter
                .map(mappers.filterToChipGroupStateMapper::transform)
                .onEach { chipGroupState ->
                    updateScreenContent {
                        it.copy(filterChipGroupState = chipGroupState)
                    }
                }.launchIn(viewModelScope)
            // Every pager emission rebuilds all items from scratch through the mapper, so locally
            // set fields such as isStatusUpdating or merged audio state are replaced by freshly
            // mapped values.
            requestPagerService.requests
                .onEach { requests ->
                    val requestsItems = requests.map { request ->
                        mappers.requestToItemMapper.transform(request)
                    }
                    updateScreenContent {
                        it.copy(requestsItems = requestsItems.toImmutableList())
                    }
                }
                .launchIn(viewModelScope)
        }
        // Merges audio states into the current items by audio identifier. For example, if the map
        // holds a state for "a1" and an item's identifier is "a2", that item keeps its existing
        // state.
        audioPlayerStateHandler.audioPlayerStates
            .onEach { audioPlayerStates ->
                val requestsItems = currentScreenContent.requestsItems.map { requestItem ->
                    val audioIdentifier = requestItem.audioDescriptionPlayerState?.audioIdentifier
                    requestItem.copy(
                        audioDescriptionPlayerState = audioPlayerStates.getOrDefault(
                            audioIdentifier,
                            requestItem.audioDescriptionPlayerState,
                        ),
                    )
                }
                updateScreenContent {
                    it.copy(requestsItems = requestsItems.toImmutableList())
                }
            }
            .launchIn(viewModelScope)

        // Opens the requested details once, after the screen has finished loading
        if (args.requestId != null) {
            // Initial content starts with page loading on, so this waits until the first load has
            // cleared it. take(1) stops later refreshes from opening the details screen again.
            screenState.filter { !it.content.isRequestItemPageLoading }.take(1).onEach {
                navigator.navigate(Destination.RequestDetails(args.requestId.toInt()))
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Single entry point for UI events; each branch either handles the event inline or hands it to
     * a dedicated handler.
     */
    fun onScreenEvent(screenEvent: RequestsScreenEvent) {
        when (screenEvent) {
            is RequestsScreenEvent.Toolbar -> handleToolbarEvent(screenEvent)
            is RequestsScreenEvent.LastRequestItemReached -> {
                // Fetches more only while fewer items are shown than the pager's total. With 20
                // shown and a total of 45 it fetches; with 45 shown and a total of 45 it does
                // nothing.
                if (currentScreenContent.requestsItems.size < requestPagerService.totalItemsCount) {
                    fetchNextRequestsPageAsync()
                }
            }

            is RequestsScreenEvent.RequestItemEvent -> handleRequestItemEvent(screenEvent)
            RequestsScreenEvent.AddRequestButtonClicked -> handleAddRequestButtonClickedEvent()
            // Retry does not reset the pager, so it asks again for the page that failed.
            RequestsScreenEvent.OnGetPageRetry -> fetchNextRequestsPageAsync()
            is RequestsScreenEvent.ChipGroup -> handleChipGroupEvent(screenEvent)
            RequestsScreenEvent.RequestsRefreshRequested -> {
                // A refresh clears the pager and loads from the first page; the async wrapper
                // cancels any page fetch still running.
                requestPagerService.reset()
                fetchNextRequestsPageAsync()
            }

            RequestsScreenEvent.AddPlacementButtonClicked -> navigator.navigate(Destination.CreatePlacement(null))
            is RequestsScreenEvent.RateRequest -> handleRateRequestEvent(screenEvent)
        }
    }

    /**
     * Takes a snapshot of the stored sheet content; first() throws NoSuchElementException if the
     * list holds no RateRequestBottomSheetContent.
     */
    private fun handleRateRequestEvent(screenEvent: RequestsScreenEvent.RateRequest) {
        val rateRequestBottomSheetContent = _bottomSheetsState.value.states
            .filterIsInstance<RateRequestBottomSheetContent>()
            .first()
        when (val rateRequestEvent = screenEvent.rateRequestBottomSheetEvent) {
            RateRequestBottomSheetEvent.CloseRequestButtonClicked -> {
                // The sheet is hidden before the network call. Rating, comment and requestId come
                // from the snapshot taken above, so hiding does not lose them.
                hideBottomSheet()
                // A rating of 0 means nothing was picked, so the request closes with no review and
                // any typed comment is discarded.
                val requestReview = if (rateRequestBottomSheetContent.rating != 0) {
                    RequestReview(
                        rating = rateRequestBottomSheetContent.rating,
                        comment = rateRequestBottomSheetContent.commentInputTextFieldState.formattedText,
                    )
                } else {
                    null
                }
                tryCloseRequestAsync(
                    requestId = rateRequestBottomSheetContent.requestId,
                    requestReview = requestReview,
                )
            }

            is RateRequestBottomSheetEvent.CommentTextFieldEvent -> {
                // Comment edits go through the shared text field handler, and the result replaces
                // the stored sheet content.
                val updatedContent = rateRequestBottomSheetContent.copy(
                    commentInputTextFieldState = rateRequestBottomSheetEventHandler.textFieldStateHandler.handleEvent(
                        state = rateRequestBottomSheetContent.commentInputTextFieldState,
                        event = rateRequestEvent.textFieldEvent,
                    ),
                )
                showUpdatedBottomSheetContent<RateRequestBottomSheetContent> { updatedContent }
            }

            is RateRequestBottomSheetEvent.RatingChanged -> {
                val updatedContent = rateRequestBottomSheetContent.copy(
                    rating = rateRequestEvent.newRating,
                )
                showUpdatedBottomSheetContent<RateRequestBottomSheetContent> { updatedContent }
            }
        }
    }

    private fun handleToolbarEvent(screenEvent: RequestsScreenEvent.Toolbar) {
        when (screenEvent) {
            // Launched in a coroutine because emit is a suspending call.
            RequestsScreenEvent.Toolbar.BackButtonClicked -> viewModelScope.launch {
                _requestBackCommand.emit(Unit)
            }

            RequestsScreenEvent.Toolbar.FilterButtonClicked -> {
                navigator.navigate(Destination.RequestsFilter)
            }
        }
    }

    private fun handleRequestItemEvent(screenEvent: RequestsScreenEvent.RequestItemEvent) {
        when (screenEvent) {
            is RequestsScreenEvent.RequestItemEvent.Clicked -> {
                // Only requests with a placementId open the details screen; the others show a
                // short toast instead.
                val clickedRequest = requestPagerService.getRequestById(screenEvent.requestItemId)
                if (clickedRequest.placementId != null) {
                    navigator.navigate(Destination.RequestDetails(screenEvent.requestItemId))
                } else {
                    showToast(
                        context.getString(R.string.scr_requests_lbl_placement_unavailable),
                        ToastLength.Short,
                    )
                }
            }

            is RequestsScreenEvent.RequestItemEvent.SwipeActionEvent -> {
                when (screenEvent) {
                    is RequestsScreenEvent.RequestItemEvent.SwipeActionEvent.Cancel -> {
                        tryCancelRequestAsync(screenEvent.requestItemId)
                    }

                    is RequestsScreenEvent.RequestItemEvent.SwipeActionEvent.Close -> {
                        // Each Close swipe builds fresh content with rating 0 and an empty
                        // comment, so nothing typed for another request carries over. requestId
                        // ties the later CloseRequestButtonClicked to this item.
                        showUpdatedBottomSheetContent<RateRequestBottomSheetContent> {
                            RateRequestBottomSheetContent(
                                requestId = screenEvent.requestItemId,
                                rating = 0,
                                commentInputTextFieldState = TextFieldState(
                                    label = context.getString(R.string.scr_any_lbl_comment),
                                    text = "",
                                    isRequired = false,
                                ),
                            )
                        }
                    }
                }
            }

            is RequestsScreenEvent.RequestItemEvent.DescriptionAudioEvent -> {
                // Finds the item whose audio identifier matches the event's. If several match, the
                // last one wins; if none match, the event is ignored.
                viewModelScope.launch {
                    var audioPlayerState: AudioPlayerState? = null
                    currentScreenContent.requestsItems.forEach { requestItem ->
                        if (requestItem.audioDescriptionPlayerState?.audioIdentifier ==
                            screenEvent.audioPlayerEvent.audioIdentifier
                        ) {
                            audioPlayerState = requestItem.audioDescriptionPlayerState
                        }
                    }

                    audioPlayerState?.let { playerState ->
                        audioPlayerStateHandler.handleEvent(playerState, screenEvent.audioPlayerEvent)
                    }
                }
            }
        }
    }

    private fun handleAddRequestButtonClickedEvent() {
        // Reads the current user value once. Navigation to request creation happens only when a
        // phone number is present; otherwise a warning dialog is shown.
        withLoadingAsync {
            val userInfo = userRepository.currentUserInfo.value
            val phoneNumber = userInfo?.phoneNumber
            if (phoneNumber != null) {
                navigator.navigate(Destination.RequestCreationNavGraph.Main(RequestCreationFlow.Default))
            } else {
                showDialog {
                    type = DialogType.WARNING
                    title = "Чтобы подать заявку укажите свой номер телефона в профиле"
                    confirmButton(context.getString(R.string.scr_any_lbl_ok))
                }
            }
        }
    }

    private fun handleChipGroupEvent(
        screenEvent: RequestsScreenEvent.ChipGroup,
    ) {
        when (val chipGroupEvent = screenEvent.chipGroupEvent) {
            is ChipGroupEvent.ChipClicked -> {
                // Cancelling the previous job keeps only the most recent chip click running.
                updateFilterJob?.cancel()
                updateFilterJob = viewModelScope.launch {
                    ChipGroupClickHandler(screenEvent, this@RequestsViewModel)()
                }
            }
        }
    }

    /**
     * Marks the item as updating, then closes the request. On success the item is replaced by a
     * freshly fetched and mapped request. On failure the flag is cleared, and the dialog's retry
     * reruns the close with the same review.
     */
    private fun tryCloseRequestAsync(requestId: Int, requestReview: RequestReview?) {
        viewModelScope.launch {
            updateRequestItem(requestId) { copy(isStatusUpdating = true) }

            val result = requestsRepository.closeRequest(requestId, requestReview)
            if (result.isSuccess) {
                tryUpdateRequestAsync(requestId)
            }
            // Failure path: clears the spinner so the item is usable again while the error dialog
            // is shown.
            result.exceptionOrNull()?.let {
                updateRequestItem(requestId) { copy(isStatusUpdating = false) }
            }
            result.showDefaultErrorDialogOnFailure(context) {
                tryCloseRequestAsync(requestId, requestReview)
            }
        }
    }

    /**
     * Replaces only the matching item with the mapped result; on failure the dialog's retry
     * fetches again.
     */
    private fun tryUpdateRequestAsync(requestId: Int) {
        viewModelScope.launch {
            val result = requestsRepository.getRequest(requestId)
            if (result.isSuccess) {
                val request = result.getOrThrow()
                updateRequestItem(requestId) { mappers.requestToItemMapper.transform(request) }
            }
            result.showDefaultErrorDialogOnFailure(context) {
                tryUpdateRequestAsync(requestId)
            }
        }
    }

    /**
     * Marks the item as updating and sets the status to Cancelled. On success the pager stores the
     * returned request, the whole list is rebuilt from the pager's current value, and the flag is
     * then cleared on the rebuilt item.
     */
    private fun tryCancelRequestAsync(requestId: Int) {
        viewModelScope.launch {
            updateRequestItem(requestId) { copy(isStatusUpdating = true) }

            val result = requestsRepository.updateRequestStatus(requestId, RequestStatus.Cancelled)
            if (result.isSuccess) {
                requestPagerService.updateRequest(result.getOrThrow())
                updateScreenContentSuspend {
                    it.copy(
                        requestsItems = requestPagerService.requests.first().map { request ->
                            mappers.requestToItemMapper.transform(request)
                        }.toImmutableList(),
                    )
                }
                // Needed after the rebuild because the mapper produces items with whatever flag it
                // sets, not the one set above.
                updateRequestItem(requestId) { copy(isStatusUpdating = false) }
            }
            result.exceptionOrNull()?.let {
                updateRequestItem(requestId) { copy(isStatusUpdating = false) }
            }

            // The retry repeats the full cancel, including marking the item as updating again.
            result.showDefaultErrorDialogOnFailure(context) {
                tryCancelRequestAsync(requestId)
            }
        }
    }

    /**
     * Applies update, with the item as receiver, to every item whose id equals itemId and leaves
     * the others untouched. If no item matches, the list is unchanged; duplicate ids are all
     * updated.
     */
    private suspend fun updateRequestItem(
        itemId: Int,
        update: suspend RequestItem.() -> RequestItem,
    ) {
        updateScreenContentSuspend {
            it.copy(
                requestsItems = it.requestsItems.map { requestItem ->
                    if (requestItem.id == itemId) requestItem.update() else requestItem
                }.toImmutableList(),
            )
        }
    }

    /**
     * Replaces any running fetch with a new one so two page requests never overlap.
     */
    private fun fetchNextRequestsPageAsync() {
        updateTabJob?.cancel()
        updateTabJob = viewModelScope.launch { fetchNextRequestsPage() }
    }

    /**
     * Internal and suspending so that init can await it inside the cache update block, while UI
     * events use the cancellable async wrapper.
     */
    internal suspend fun fetchNextRequestsPage() {
        updateScreenContent {
            it.copy(isRequestItemPageLoading = true)
        }

        val result = requestPagerService.getNextPage()
        if (result.isSuccess) {
            // The error is cleared only when the page reports a nonzero total. A successful page
            // with totalItemsCount 0 leaves any earlier error in place.
            result.getOrNull()?.let { requestsPage ->
                if (requestsPage.totalItemsCount != 0) {
                    updateScreenContent {
                        it.copy(requestsItemsError = null)
                    }
                }
            }
        }
        // On failure the throwable becomes a user-friendly message shown as the list's pagination
        // error.
        result.exceptionOrNull()?.also { throwable ->
            updateScreenContent {
                it.copy(
                    requestsItemsError = PaginationListError(
                        message = mappers.baseThrowableToUserFriendlyMessageMapper.transform(throwable),
                    ),
                )
            }
        }

        // Runs after both success and failure. This is the transition the requestId wait in init
        // listens for.
        updateScreenContent {
            it.copy(isRequestItemPageLoading = false)
        }
    }

    override fun onCleared() {
        // The audio player is released before the base class clears its own state.
        audioPlayerStateHandler.release()
        super.onCleared()
    }

    /**
     * onSuccess runs inside the same loading block, so the first page fetch completes before the
     * flag is cleared below. A failure skips onSuccess, and the dialog's retry reruns the whole
     * update with it.
     */
    private fun tryUpdateRequestKindsCacheAsync(onSuccess: suspend () -> Unit) {
        withLoadingAsync {
            updateScreenContent {
                it.copy(
                    isRequestItemPageLoading = true,
                )
            }
            val result = requestsRepository.updateRequestKindsCache()
            if (result.isSuccess) {
                onSuccess.invoke()
            }
            result.showDefaultErrorDialogOnFailure(context) {
                tryUpdateRequestKindsCacheAsync(onSuccess)
            }
            // Cleared on failure too, so the screen stops showing page loading even if the cache
            // update failed.
            updateScreenContent {
                it.copy(
                    isRequestItemPageLoading = false,
                )
            }
        }
    }
}
