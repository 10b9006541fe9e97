/*
 * Backs the request-filter screen: it builds starting content from every request status and the
 * cached placements, loads request kinds in the background, and then marks the boxes and date text
 * from the shared filter. Screen events edit only local state, meaning the checkbox groups in the
 * screen content plus a separate selected date range. On Apply, that state is turned into a
 * RequestFilter in the filter service, the pager is reset and refilled, and the screen closes.
 * Back and Reset never touch the filter service, so nothing takes effect until Apply.
 */
package com.alletro.sdk.ui.requestsfilter

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.models.requests.RequestFilter
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.models.requests.RequestStatusToLabelMapper
import com.alletro.sdk.services.RequestPagerService
import com.alletro.sdk.services.RequestsFilterService
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.base.inputfield.checkbox.CheckboxGroupEventHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Starting content is built in the companion because the superclass constructor needs it before
 * any instance member exists.
 */
@HiltViewModel
internal class RequestsFilterViewModel @Inject constructor(
    private val checkboxGroupEventHandler: CheckboxGroupEventHandler,
    private val requestsRepository: RequestsRepository,
    private val placementsRepository: PlacementsRepository,
    private val requestKindToCheckboxStateMapper: RequestKindToCheckboxStateMapper,
    private val placementToCheckboxStateMapper: PlacementToCheckboxStateMapper,
    private val requestsPagerService: RequestPagerService,
    private val requestsFilterService: RequestsFilterService,
    private val requestStatusToLabelMapper: RequestStatusToLabelMapper,
    private val dateRangeUtcToDisplayedDateRange: DateRangeUtcToDisplayedDateRange,
    @ApplicationContext private val context: Context,
) : BaseViewModel<RequestsFilterScreenContent>(
    initialScreenContent = initialScreenContent(
        context,
        placementsRepository,
        requestStatusToLabelMapper,
        placementToCheckboxStateMapper
    ),
    initialLoading = false
) {
    /**
     * Seeded from the shared filter. The chosen range is kept here as real dates because the
     * screen content only holds its display text. It feeds both the picker and the applied filter.
     */
    private var selectedDateRange: DateRangeUtc = DateRangeUtc(
        startDate = requestsFilterService.currentFilter.value.dateAfter,
        endDate = requestsFilterService.currentFilter.value.dateBefore
    )

    /**
     * Runs after selectedDateRange is initialised, since Kotlin runs initialisers and init blocks
     * in declaration order.
     */
    init {
        tryGetRequestKindsAsync()
    }

    /**
     * Kinds start as an empty group, so their boxes can only be checked from the current filter
     * once they have loaded.
     */
    private fun tryGetRequestKindsAsync() {
        withLoadingAsync {
            val requestKindsResult = requestsRepository.getRequestKinds()

            requestKindsResult.onSuccess { requestKinds ->
                updateScreenContent {
                    // After the kind group is filled and expanded, updatedBy re-applies the whole
                    // current filter. This sets the date text and the status, kind and placement
                    // checks, which this path is the only one to do.
                    it.copy(
                        requestKindCheckboxGroupState = it.requestKindCheckboxGroupState
                            .copy(
                                isExpanded = true,
                                checkboxStates = requestKinds
                                    .map { requestKindToCheckboxStateMapper.transform(it) }
                                    .toPersistentList()
                            )
                    ).updatedBy(filter = requestsFilterService.currentFilter.value)
                }
            }

            // The retry passes this same function, so each failure offers another attempt, each
            // inside a fresh loading scope.
            requestKindsResult.showDefaultErrorDialogOnFailure(context) { tryGetRequestKindsAsync() }
        }
    }

    fun onScreenEvent(screenEvent: RequestsFilterScreenEvent) {
        when (screenEvent) {
            is RequestsFilterScreenEvent.DateRangePicker -> when (screenEvent) {
                // Opens the picker at the range chosen so far. The picker's answer comes back as a
                // Result event.
                RequestsFilterScreenEvent.DateRangePicker.Clicked ->
                    navigator.navigate(
                        Destination.DateRangePicker(
                            startDate = selectedDateRange.startDate,
                            endDate = selectedDateRange.endDate,
                        )
                    )

                is RequestsFilterScreenEvent.DateRangePicker.Result -> {
                    // Only local state changes here; the filter service keeps its old dates until
                    // Apply.
                    selectedDateRange = DateRangeUtc(
                        startDate = screenEvent.dateRange.startDate,
                        endDate = screenEvent.dateRange.endDate
                    )

                    updateScreenContent {
                        it.copy(
                            dateRangeText =
                            dateRangeUtcToDisplayedDateRange.transform(selectedDateRange)
                        )
                    }
                }
            }

            is RequestsFilterScreenEvent.Toolbar -> handleToolbarEvent(screenEvent)

            is RequestsFilterScreenEvent.CheckboxGroup -> handleCheckboxGroupEvent(screenEvent)

            // Order matters. The filter must be stored before reset and getNextPage so the first
            // page is fetched with the new criteria. Navigating back waits until that fetch has
            // run.
            RequestsFilterScreenEvent.ApplyFilterButtonClicked -> {
                withLoadingAsync {
                    // Builds the new filter from the current checkbox selections and
                    // selectedDateRange, not from the displayed date text.
                    requestsFilterService.updateFilter { it.updatedBy(currentScreenContent) }
                    requestsPagerService.reset()
                    requestsPagerService.getNextPage()
                    navigator.navigateBack()
                }
            }
        }
    }

    /**
     * Both toolbar actions work on local state or navigation only.
     */
    private fun handleToolbarEvent(screenEvent: RequestsFilterScreenEvent.Toolbar) {
        when (screenEvent) {
            RequestsFilterScreenEvent.Toolbar.BackButtonClicked ->
                navigator.navigateBack()

            // Clears the dates and every checkbox on screen only. Leaving with Back afterwards
            // keeps the previous filter in the service.
            RequestsFilterScreenEvent.Toolbar.ResetFilterButtonClicked -> {
                selectedDateRange = selectedDateRange.copy(
                    startDate = null,
                    endDate = null
                )

                updateScreenContent {
                    it.copy(
                        dateRangeText =
                        dateRangeUtcToDisplayedDateRange.transform(selectedDateRange),
                        requestStatusCheckboxGroupState =
                        it.requestStatusCheckboxGroupState
                            .withCheckedCheckboxes(emptyList()),
                        requestKindCheckboxGroupState =
                        it.requestKindCheckboxGroupState
                            .withCheckedCheckboxes(emptyList()),
                        placementCheckboxGroupState =
                        it.placementCheckboxGroupState
                            .withCheckedCheckboxes(emptyList()),
                    )
                }
            }
        }
    }

    /**
     * Hands the group that matches the event variant, together with its inner event, to the shared
     * handler. The other two groups are copied through unchanged.
     */
    private fun handleCheckboxGroupEvent(screenEvent: RequestsFilterScreenEvent.CheckboxGroup) {
        updateScreenContent {
            when (screenEvent) {
                is RequestsFilterScreenEvent.CheckboxGroup.RequestStatus -> {
                    it.copy(
                        requestStatusCheckboxGroupState =
                        checkboxGroupEventHandler.handle(
                            checkboxGroupState = it.requestStatusCheckboxGroupState,
                            checkboxGroupEvent = screenEvent.checkboxGroupEvent
                        )
                    )
                }

                is RequestsFilterScreenEvent.CheckboxGroup.RequestKind -> {
                    it.copy(
                        requestKindCheckboxGroupState =
                        checkboxGroupEventHandler.handle(
                            checkboxGroupState = it.requestKindCheckboxGroupState,
                            checkboxGroupEvent = screenEvent.checkboxGroupEvent
                        )
                    )
                }

                is RequestsFilterScreenEvent.CheckboxGroup.Placement -> {
                    it.copy(
                        placementCheckboxGroupState =
                        checkboxGroupEventHandler.handle(
                            checkboxGroupState = it.placementCheckboxGroupState,
                            checkboxGroupEvent = screenEvent.checkboxGroupEvent
                        )
                    )
                }
            }
        }
    }

    /**
     * Turns checked checkbox ids back into domain values, in checked order. For example, if two
     * status boxes are checked, the result has two statuses. Status ids are matched by a linear
     * search over RequestStatus.values(), and first throws NoSuchElementException if no status has
     * the id. Kinds and placements are resolved through their repositories. The dates come from
     * selectedDateRange.
     */
    private fun RequestFilter.updatedBy(
        screenContent: RequestsFilterScreenContent
    ): RequestFilter {
        return copy(
            dateAfter = selectedDateRange.startDate,
            dateBefore = selectedDateRange.endDate,
            statuses = screenContent.requestStatusCheckboxGroupState.checkedCheckboxes
                .map { checkboxState ->
                    RequestStatus.values().first { status -> status.id == checkboxState.id }
                },
            kinds = screenContent.requestKindCheckboxGroupState.checkedCheckboxes
                .map { checkboxState ->
                    requestsRepository.getRequestKindById(checkboxState.id)
                },
            placements = screenContent.placementCheckboxGroupState.checkedCheckboxes
                .map { checkboxState ->
                    placementsRepository.getCachedPlacementById(checkboxState.id)
                }
        )
    }

    /**
     * The reverse of the mapping above: filter values become checked ids per group, and the
     * filter's dates become display text through the same transformer used for picker results.
     */
    private fun RequestsFilterScreenContent.updatedBy(filter: RequestFilter) =
        copy(
            dateRangeText =
            dateRangeUtcToDisplayedDateRange.transform(
                DateRangeUtc(
                    startDate = filter.dateAfter,
                    endDate = filter.dateBefore
                )
            ),
            requestStatusCheckboxGroupState =
            requestStatusCheckboxGroupState
                .withCheckedCheckboxes(filter.statuses.map { it.id }),
            requestKindCheckboxGroupState =
            requestKindCheckboxGroupState
                .withCheckedCheckboxes(filter.kinds.map { it.id }),
            placementCheckboxGroupState =
            placementCheckboxGroupState
                .withCheckedCheckboxes(filter.placements.map { it.id })
        )

    companion object {
        // Statuses come from the enum and need no loading, so their group is filled and expanded
        // at once. Kinds start empty and collapsed until tryGetRequestKindsAsync fills them.
        // Placements are read synchronously from the repository cache, so an empty cache gives an
        // empty group. The date text stays empty until the current filter is applied.
        private fun initialScreenContent(
            context: Context,
            placementsRepository: PlacementsRepository,
            requestStatusToLabelMapper: RequestStatusToLabelMapper,
            placementToCheckboxStateMapper: PlacementToCheckboxStateMapper
        ) =
            RequestsFilterScreenContent(
                topBarState = TopBarState(
                    title = context.getString(R.string.scr_request_filter_lbl_screen_title)
                ),
                dateRangeText = "",
                requestStatusCheckboxGroupState = CheckboxGroupState(
                    isExpanded = true,
                    title = context.getString(R.string.scr_request_filter_lbl_request_status),
                    checkboxStates = RequestStatus.values()
                        .map { status ->
                            SimpleCheckBoxState(
                                id = status.id,
                                name = requestStatusToLabelMapper.transform(status),
                            )
                        }
                        .toPersistentList()
                ),
                requestKindCheckboxGroupState = CheckboxGroupState(
                    isExpanded = false,
                    title = context.getString(R.string.scr_requests_filter_lbl_request_kind),
                    checkboxStates = persistentListOf()
                ),
                placementCheckboxGroupState = CheckboxGroupState(
                    isExpanded = true,
                    title = context.getString(R.string.scr_requests_filter_lbl_placement),
                    checkboxStates = placementsRepository.getCachedPlacements()
                        .map { placementToCheckboxStateMapper.transform(it) }
                        .toPersistentList()
                )
            )
    }
}
