/*
 * Holds the payment history and the filter that shapes it. The filter lists are loaded once,
 * checkboxes flip their items' selected flags in place, and reset replaces the lists with
 * unselected copies. withFilter reads the date bounds and the selected ids at the moment it is
 * called, so loadHistory and sendReceiptToEmail send whatever the filter holds when they run.
 * Results reach the screens through LiveData and toasts.
 */
package com.alletro.app.presentation.ui.main.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Event
import com.alletro.app.data.manager.ServiceManager
import com.alletro.app.data.model.PaymentHistoryModel
import com.alletro.app.data.model.Placement
import com.alletro.app.data.model.ResultOld
import com.alletro.app.data.model.Service
import com.alletro.app.data.model.SupplierOld
import com.alletro.app.data.repository.premises.PlacementRepository
import com.alletro.app.data.repository.suppliers.SuppliersRepository
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.ui.placementpayment.PaymentsFragmentDirections
import com.google.gson.Gson
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The payments tab: the payment history and its filter (placements, services, suppliers, dates),
 * shared by the history and the filter screen.
 */
class PaymentsViewModel(
    private val userRepository: UserRepository,
    private val gson: Gson,
    private val serviceManager: ServiceManager,
    private val placementRepository: PlacementRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val suppliersRepository: SuppliersRepository,
    private val premisesRepository: PlacementRepository
) : BaseViewModel(), PlacementFilterViewModel {

    /**
     * Replaced whole on each successful load; a failed load keeps the last list and shows a toast.
     */
    private val _history = MutableLiveData<List<PaymentHistoryModel>>()
    val history: LiveData<List<PaymentHistoryModel>> = _history

    /**
     * The lists start empty rather than null. withFilter and onFilterOpened's emptiness checks
     * therefore work before anything loads.
     */
    private val _placements = MutableLiveData<List<Placement>>(emptyList())
    val placements: LiveData<List<Placement>> = _placements

    private val _services = MutableLiveData<List<Service>>(emptyList())
    val services: LiveData<List<Service>> = _services

    private val _suppliers = MutableLiveData<List<SupplierOld>>(emptyList())
    val suppliers: LiveData<List<SupplierOld>> = _suppliers

    /** The date bounds, yyyy-MM-dd; null is open. */
    private val _dateRange = MutableLiveData<Pair<String, String>?>(null)
    val dateRange: LiveData<Pair<String, String>?> = _dateRange

    /**
     * True from the flow's Loading result until the flow completes.
     */
    private val _receiptSending = MutableLiveData(false)
    val receiptSending: LiveData<Boolean> = _receiptSending

    /** The e-mail form of the receipt panel, filled with the signed-in user's address. */
    private val _showEmailReceiptCommand = MutableLiveData<Event<String>>()
    val showEmailReceiptCommand: LiveData<Event<String>> = _showEmailReceiptCommand

    fun onSendReceiptToEmailClicked() {
        // The form opens with an empty address when no user is signed in or the user has no
        // e-mail.
        viewModelScope.launch { _showEmailReceiptCommand.value = Event(userRepository.getLastAuthorizedUserOrNull()?.email.orEmpty()) }
    }

    /** Runs [block] with the history's filter: the date bounds and the selected placements, services and suppliers. */
    private inline fun <T> withFilter(block: (String?, String?, List<String>, List<String>, List<String>) -> T) = block(
        _dateRange.value?.first,
        _dateRange.value?.second,
        _placements.value.orEmpty().filter { it.selected }.map { it.id },
        _services.value.orEmpty().filter { it.selected }.map { it.id },
        _suppliers.value.orEmpty().filter { it.selected }.map { it.id },
    )

    /** Sends the orders of the history's current filter to [email]. */
    fun sendReceiptToEmail(email: String) {
        viewModelScope.launch {
            // The filter is read once, when the flow is created, so changing it while sending does
            // not affect this request.
            withFilter { dateGte, dateLte, placements, services, suppliers ->
                userRepository.sendReceiptToEmail(dateGte, dateLte, placements, services, suppliers, email)
            }.onCompletion { _receiptSending.value = false }.collect { result ->
                when (result) {
                    // Loading turns the sending state on. The onCompletion above turns it off
                    // whether the flow ends normally, with an error or by cancellation.
                    ResultOld.Loading -> _receiptSending.value = true
                    is ResultOld.Success -> showToast(result.data.message)
                    is ResultOld.ErrorResponse -> showToast(result.data.message)
                    is ResultOld.Error -> showToast(result.exception.defaultUserMessage())
                }
            }
        }
    }

    fun loadHistory() {
        withLoadingAsync {
            // Example: with no dates and one placement selected, the repository gets null, null,
            // that placement's id and two empty lists.
            withFilter { dateGte, dateLte, placements, services, suppliers ->
                premisesRepository.getOrderList(dateGte, dateLte, placements, services, suppliers)
            }.onSuccess { _history.value = it }
                .onFailure { showToast(it.defaultUserMessage()) }
        }
    }

    /** Fills the filter lists once; the selection stays while the tab lives. */
    fun onFilterOpened() {
        // Placements come from the repository on the calling thread. Only a null or empty list is
        // filled again.
        if (_placements.value.isNullOrEmpty()) _placements.value = placementRepository.getPlacements()
        viewModelScope.launch {
            // Services and then suppliers load one after another in one coroutine. A failed call
            // leaves its list empty, so the next opening tries again.
            if (_services.value.isNullOrEmpty()) serviceManager.getServices().onSuccess { list ->
                _services.value = list.map { Service(it.id, it.name) }
            }
            if (_suppliers.value.isNullOrEmpty()) suppliersRepository.getSuppliers().onSuccess { list ->
                _suppliers.value = list.map { SupplierOld(it.id, it.name, it.serviceId) }
            }
        }
    }

    override fun changeSelectedFilterPlacement(placement: Placement, checked: Boolean) {
        // The flag is set on the shared object, and no LiveData value is posted. Observers do not
        // redraw, but the next withFilter call sees the change.
        placement.selected = checked
    }

    fun changeSelectedFilterService(service: Service, checked: Boolean) {
        service.selected = checked
    }

    fun changeSelectedFilterSupplier(supplierOld: SupplierOld, checked: Boolean) {
        supplierOld.selected = checked
    }

    fun onDateRangeSelected(from: String, to: String) {
        // Both bounds are stored together as one pair.
        _dateRange.value = from to to
    }

    fun onResetFilterClicked() {
        // Copies with selected false replace each list, so observers get new lists and rebuild
        // their rows. The old objects held by any adapters are no longer read.
        _placements.value = _placements.value.orEmpty().map { it.copy(selected = false) }
        _services.value = _services.value.orEmpty().map { it.copy(selected = false) }
        _suppliers.value = _suppliers.value.orEmpty().map { it.copy(selected = false) }
        // Null removes both date bounds, so withFilter passes null for each.
        _dateRange.value = null
    }

    /** The history screen loads again with the filter when it shows. */
    fun onAcceptFilterClicked() = navigateBack()

    /**
     * Only the action id is passed, so no arguments go with the navigation.
     */
    fun onFilterClicked() = navigateTo(PaymentsFragmentDirections.toFilter().actionId)

    fun onPayClicked() = navigateTo(PaymentsFragmentDirections.toPlacementPayment().actionId)
}
