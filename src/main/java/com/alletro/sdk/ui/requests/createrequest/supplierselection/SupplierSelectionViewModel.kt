/*
 * Loads the suppliers that can handle the request being created, shows them as one group, and
 * moves the user on once one is picked. Both the placement id and the request kind id are read
 * from the shared request form, so both must be set before this screen opens. Picking a supplier
 * writes its id into that form, and the current flow steps decide the next screen.
 */
package com.alletro.sdk.ui.requests.createrequest.supplierselection

import kotlinx.coroutines.Job
import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.domain.requestcreation.SupplierSelectionStep
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination.RequestCreationNavGraph
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Состояние экрана выбора поставщика.
 */
@HiltViewModel
internal class SupplierSelectionViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val suppliersRepository: SuppliersRepository,
    private val requestCreationService: RequestCreationService
) : BaseViewModel<SupplierSelectionContent>(
    SupplierSelectionContent(
        topBarState = TopBarState(title = context.getString(R.string.scr_any_lbl_new_request_creation)),
        title = context.getString(R.string.scr_supplier_selection_lbl_screen_title),
        currentGroupIndex = 0,
        itemsGroups = persistentListOf(persistentListOf())
    ),
    false
) {

    /**
     * Read once at construction: requireNotNull throws if the form has no placement id yet.
     */
    private val placementId: String = requireNotNull(requestCreationService.uncheckedRequestCreateForm.placementId)

    init {
        tryShowSupplierSelectionAsync(placementId)
    }

    /**
     * Попытка отобразить список поставщиков услуг, которые могут выполнить запрос по переданному id.
     * Если успешно - [SupplierSelectionContent.itemsGroups] установлен в соотв. значение.
     * Если неуспешно - показывается диалог ошибки с возможностью повторить попытку.
     * Если не осталось ни одного поставщика - происходит навигация на экран недоступности сервиса.
     * @param placementId id жилья.
     */
    private fun tryShowSupplierSelectionAsync(placementId: String): Job = withLoadingAsync {
        val requestKindId = requireNotNull(requestCreationService.uncheckedRequestCreateForm.requestKindId)
        val result = suppliersRepository.getSuppliersWithRecommendForRequest(placementId, requestKindId)
        if (result.isSuccess) {
            // Only the recommended suppliers are used, wrapped in a one-element list so there is
            // exactly one group, at index 0.
            result.getOrThrow().recommended
                .map { SupplierSelectionItem(id = it.id, name = it.name) }
                .toImmutableList()
                .let { persistentListOf(it) }
                .also {
                    // An empty recommended list leaves the current content unchanged and leaves
                    // this screen instead.
                    if (it.first().isEmpty()) {
                        navigateToServiceUnavailableScreen()
                    } else {
                        // Resetting the index to 0 makes displayedItems point at the new single
                        // group.
                        updateScreenContent { content ->
                            content.copy(
                                title = context.getString(R.string.scr_supplier_selection_lbl_screen_title),
                                currentGroupIndex = 0,
                                itemsGroups = it
                            )
                        }
                    }
                }
        }
        // Reached after the success branch whatever the outcome; its retry action starts a new
        // load with the same placement id.
        result.showDefaultErrorDialogOnFailure(context, retryAction = { tryShowSupplierSelectionAsync(placementId) })
    }


    private fun navigateToServiceUnavailableScreen() {
        navigator.navigate(RequestCreationNavGraph.ServiceUnavailable) {
            // Removes this screen and everything above it from the back stack, so going back from
            // the unavailable screen skips supplier selection.
            popUpTo<RequestCreationNavGraph.SupplierSelection> { inclusive = true }
        }
    }

    fun onScreenEvent(screenEvent: SupplierSelectionScreenEvent) =
        when (screenEvent) {
            SupplierSelectionScreenEvent.BackTopBarButtonClicked -> navigator.navigateBack()
            is SupplierSelectionScreenEvent.Selection -> handleSupplierSelectionEvent(screenEvent.supplierSelectionEvent)
        }

    private fun handleSupplierSelectionEvent(supplierSelectionEvent: SupplierSelectionEvent) =
        when (supplierSelectionEvent) {
            is SupplierSelectionEvent.SupplierSelected -> {
                // The chosen id is stored in the shared form before any navigation happens.
                requestCreationService.updateUncheckedRequestForm { copy(supplierId = supplierSelectionEvent.supplierId) }
                // Takes the first flow step whose next value is a supplier selection target;
                // throws if the flow is not set up or no such step exists.
                val step = requireNotNull(requestCreationService.currentFlowSteps) { "Request creation flow not initialized" }
                    .firstOrNull { it.next is SupplierSelectionStep.Next }
                    ?: throw IllegalArgumentException("Current step with required next not found")
                // The step was chosen by this same type check, so this cast always succeeds here.
                val next = (step.next as? SupplierSelectionStep.Next)
                    ?: throw IllegalArgumentException("$step has no next step")
                when (next) {
                    // The work selection route also carries the request kind id, read from the
                    // form again and required to be present.
                    SupplierSelectionStep.Next.WorkSelection -> navigator.navigate(
                        RequestCreationNavGraph.WorkSelection(
                            supplierId = supplierSelectionEvent.supplierId,
                            requestKindId = requireNotNull(requestCreationService.uncheckedRequestCreateForm.requestKindId)
                        )
                    )
                    SupplierSelectionStep.Next.FileAttachment -> navigator.navigate(RequestCreationNavGraph.FileAttachment)
                }
            }
            SupplierSelectionEvent.IDoNotKnowButtonClicked -> TODO()
        }
}
