/*
 * Drives a screen for connecting an account to a placement: the user picks a supplier from a
 * spinner and enters an account number. Suppliers load once on creation and are kept in a field,
 * so the spinner first shows the recommended ones and a show-all entry later appends the rest.
 * Connecting checks the inputs, builds a form with the owner name from the cached placement, and
 * sends it. On success it refreshes the placements cache and replaces this screen with the account
 * info screen. Load and connect failures show an error dialog whose retry reruns the same
 * operation.
 */
package com.alletro.sdk.ui.createaccount

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.services.ServiceRepository
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.data.suppliers.remote.SuppliersWithRecommend
import com.alletro.sdk.models.accounts.AccountConnectionForm
import com.alletro.sdk.models.accounts.AccountFull
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.common.ToastLength
import com.alletro.sdk.ui.placements.UserFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The initial title is the name of the service matching the route's serviceId, or an empty string
 * if none is found. The spinner starts closed with no items and nothing selected.
 */
@HiltViewModel
internal class CreateAccountViewModel @Inject constructor(
    private val suppliersRepository: SuppliersRepository,
    private val placementsRepository: PlacementsRepository,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    private val textFieldStateHandler: TextFieldStateHandler,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    serviceRepository: ServiceRepository,
) : BaseViewModel<CreateAccountScreenContent>(
    initialScreenContent = CreateAccountScreenContent(
        topBarState = TopBarState(
            title = serviceRepository.getServiceByIdOrNull(
                savedStateHandle.toRoute<Destination.CreateAccount>().serviceId
            )?.name ?: ""
        ),
        supplierItems = emptyList(),
        isSuppliersSpinnerVisible = false,
        selectedSupplierItem = null,
        accountNumberTextFieldState = TextFieldState(
            label = context.getString(R.string.scr_connect_account_lbl_account_number),
            text = "",
            isRequired = true,
            placeholder = context.getString(
                R.string.src_connect_account_lbl_account_number_placeholder
            ),
        ),
        null,
    ),
    false,
) {
    /**
     * Route arguments read from the saved state; placementId and serviceId are used for both
     * loading and connecting, and userFlow only for analytics.
     */
    private val args = savedStateHandle.toRoute<Destination.CreateAccount>()

    /**
     * Last successful supplier load. It starts empty, so pressing show-all before loading finishes
     * appends nothing.
     */
    private var _suppliersWithRecommend = SuppliersWithRecommend(
        recommended = emptyList(),
        other = emptyList(),
    )

    init {
        // Loading starts at construction, so spinner items can arrive after the screen is already
        // shown.
        updateSuppliersAsync()
    }

    fun onSuppliersSpinnerEvent(event: SpinnerEvent<SupplierSpinnerItem>) {
        when (event) {
            is SpinnerEvent.Clicked -> updateScreenContent {
                // Clicking toggles the spinner, so a second click closes it.
                it.copy(isSuppliersSpinnerVisible = !it.isSuppliersSpinnerVisible)
            }

            is SpinnerEvent.Dismiss -> updateScreenContent {
                it.copy(isSuppliersSpinnerVisible = false)
            }

            is SpinnerEvent.Selected -> when (val selectedItem = event.selectedItem) {
                is SupplierSpinnerItem.ShowAllButton -> updateScreenContent {
                    // Show-all removes its own button and appends the non-recommended suppliers;
                    // for example [A, B, ShowAll] with other [C, D] becomes [A, B, C, D].
                    // Visibility is not changed, so the spinner stays open on the longer list.
                    it.copy(
                        supplierItems = it.supplierItems
                            .minus(SupplierSpinnerItem.ShowAllButton)
                            .plus(
                                _suppliersWithRecommend.other
                                    .map { supplier -> SupplierSpinnerItem.SupplierItem(supplier) }
                            )
                    )
                }

                is SupplierSpinnerItem.SupplierItem -> updateScreenContent {
                    // Picking a supplier stores it and closes the spinner.
                    it.copy(
                        selectedSupplierItem = selectedItem,
                        isSuppliersSpinnerVisible = false,
                    )
                }
            }
        }
    }

    fun onAccountNumberTextFieldEvent(event: TextFieldEvent) {
        // The Done key submits like the connect button. The event still goes to the field handler
        // below, so the field state is updated as for any other event.
        if (event is TextFieldEvent.ImeAction.Done) {
            connectAccountAsync()
        }
        updateScreenContent {
            it.copy(
                accountNumberTextFieldState = textFieldStateHandler.handleEvent(
                    state = it.accountNumberTextFieldState,
                    event = event,
                )
            )
        }
    }

    fun onConnectAccountButtonClicked() {
        connectAccountAsync()
    }

    /**
     * Checks run in a fixed order, supplier first and then account number, so only one problem is
     * reported per attempt.
     */
    private fun connectAccountAsync(): Job = withLoadingAsync {
        // This runs before validation, so in the onboarding flow every attempt is reported,
        // including ones that stop on a missing input.
        if (args.userFlow == UserFlow.Onboarding) {
            analyticsServiceWrapper.report(AnalyticsEvent.PersonalAccPageSave)
        }
        val selectedSupplier = currentScreenContent.selectedSupplierItem
        if (selectedSupplier == null) {
            hideSoftwareKeyboard()
            showToast(
                message = context.getString(R.string.scr_create_account_lbl_select_supplier),
                length = ToastLength.Long,
            )
            return@withLoadingAsync
        }
        // isBlank makes an all-whitespace number count as empty.
        val accountNumber = currentScreenContent.accountNumberTextFieldState.formattedText
        if (accountNumber.isBlank()) {
            // The keyboard is shown because the user must type into the field that is marked as an
            // error below.
            showSoftwareKeyboard()
            updateScreenContent {
                it.copy(
                    accountNumberTextFieldState = it.accountNumberTextFieldState
                        .copy(
                            isError = true,
                            supportingText = context.getString(R.string.scr_any_lbl_required_field)
                        )
                )
            }
            return@withLoadingAsync
        }
        hideSoftwareKeyboard()
        val placementId = args.placementId
        // The owner name sent with the form comes from the cached placement, not from any input on
        // this screen.
        val placement = placementsRepository.getCachedPlacementById(
            placementId = placementId,
        )
        val requestData = AccountConnectionForm(
            ownerFullName = placement.ownerFullName,
            accountNumber = accountNumber,
            supplierId = selectedSupplier.id,
            serviceId = args.serviceId,
        )
        val result = placementsRepository.connectAccountToPlacement(
            placementId = placementId,
            accountConnectionForm = requestData,
        )
        // Only success is handled here; a failure falls through to the dialog below. Its retry
        // reruns the whole connect, including validation and the analytics report.
        if (result.isSuccess) {
            val account = result.getOrThrow()
            handleConnectAccountSuccessResult(account)
        }
        result.showDefaultErrorDialogOnFailure(
            applicationContext = context,
            retryAction = { connectAccountAsync() },
        )
    }

    private suspend fun handleConnectAccountSuccessResult(account: AccountFull) {
        // The cache is refreshed before navigating, so screens that read it can see the newly
        // connected account.
        placementsRepository.updatePlacementsCache()
        // The pop is inclusive, so this form leaves the back stack and Back from account info does
        // not return to it.
        navigator.navigateWithPopUp(
            destination = Destination.AccountInfo(
                accountId = account.id,
                placementId = args.placementId,
            ),
            popUpToDestination = Destination.CreateAccount::class,
            isInclusive = true,
        )
    }

    private fun updateSuppliersAsync() {
        viewModelScope.launch {
            val result = suppliersRepository.getSuppliersWithRecommend(
                placementId = args.placementId,
                serviceId = args.serviceId,
            )
            if (result.isSuccess) {
                val data = result.getOrThrow()
                _suppliersWithRecommend = data
                val recommended = data.recommended
                    .map { SupplierSpinnerItem.SupplierItem(it) }
                val otherSuppliers = data.other
                    .map { SupplierSpinnerItem.SupplierItem(it) }

                // Both lists non-empty gives recommended plus a show-all button. Only one
                // non-empty shows that list directly with no button. Both empty leaves the current
                // items unchanged.
                if (recommended.isNotEmpty() && otherSuppliers.isNotEmpty()) {
                    val supplierItems = recommended.plus(SupplierSpinnerItem.ShowAllButton)
                    updateScreenContent {
                        it.copy(
                            supplierItems = supplierItems,
                        )
                    }
                } else if (recommended.isNotEmpty()) {
                    updateScreenContent {
                        it.copy(
                            supplierItems = recommended
                        )
                    }
                } else if (otherSuppliers.isNotEmpty()) {
                    updateScreenContent {
                        it.copy(
                            supplierItems = otherSuppliers,
                        )
                    }
                }
            }
            // Retry relaunches the entire load with the same route arguments.
            result.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                retryAction = ::updateSuppliersAsync,
            )
        }
    }

    /**
     * Leaves the screen without saving anything entered.
     */
    fun onBackToolbarButtonClicked() {
        navigator.navigateBack()
    }
}
