/*
 * Backs the screen that lists one placement's services and lets the user attach accounts to them.
 * The companion builds the first screen content from the route arguments and the cached placement,
 * and opening the screen then loads the services and suppliers in parallel and maps them into
 * `ServiceItem` rows. `onScreenEvent` turns taps into a connect request, a cache refresh followed
 * by navigation, or plain navigation. Connecting an account finishes in
 * `handleConnectAccountSuccessResult`, which refreshes the cache and the list and reports
 * analytics. Each failed call shows a default error dialog whose retry runs the same method again
 * with the same inputs.
 */
package com.alletro.sdk.ui.addaccount

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.domain.GetUpdatedPlacementServicesInfoUseCase
import com.alletro.sdk.models.accounts.AccountConnectionForm
import com.alletro.sdk.models.accounts.AccountFull
import com.alletro.sdk.services.AccountsService
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.ui.accountdetails.mapper.AccountStatusToTextMapper
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.placements.UserFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.async

/**
 * The route arguments (`placementId`, `userFlow`) decide the title, which analytics events fire,
 * and where the toolbar buttons lead.
 */
@HiltViewModel
internal class AddAccountViewModel @Inject constructor(
    private val suppliersRepository: SuppliersRepository,
    private val alletroService: AlletroService,
    private val accountsService: AccountsService,
    private val placementsRepository: PlacementsRepository,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    private val accountStatusToTextMapper: AccountStatusToTextMapper,
    private val getUpdatedPlacementServicesInfoUseCase: GetUpdatedPlacementServicesInfoUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AddAccountScreenContent>(
    initialScreenContent = initialContent(
        args = savedStateHandle.toRoute(),
        context = context,
        placementsRepository = placementsRepository
    ),
    true
) {
    /**
     * The route is decoded a second time from the same handle because the constructor's copy only
     * goes to `initialContent` and is not stored.
     */
    private val args = savedStateHandle.toRoute<Destination.AddAccount>()

    /**
     * The service list is rebuilt each time the screen reports being opened.
     */
    override fun onScreenOpened() {
        updatePlacementServicesAsync()
    }

    /**
     * The list is replaced only when the placement-services call succeeds, so after a failure the
     * previous rows stay on screen until a retry succeeds.
     */
    private fun updatePlacementServicesAsync() {
        withLoadingAsync {
            // If the first-enter data or its accounts are absent, the supplier lookup below is
            // asked for an empty list of org ids.
            val userAccounts = alletroService.alletroFirstEnterData?.accounts
                ?: emptyList()
            // Both lookups are started before either is awaited, so they run concurrently inside
            // the loading block.
            val deferredPreviousUsedAccountsResult = async {
                suppliersRepository.getSuppliersByOrgIds(userAccounts.map { it.orgId })
            }

            val deferredPlacementServicesResult = async {
                getUpdatedPlacementServicesInfoUseCase(
                    placementId = args.placementId,
                    update = true
                )
            }

            val previousUsedAccountsResult = deferredPreviousUsedAccountsResult.await()
            val placementServicesResult = deferredPlacementServicesResult.await()

            // Only a failure of the placement services stops the rebuild, because a failed
            // supplier lookup falls back to an empty list on the next line.
            if (placementServicesResult.isSuccess) {
                val placementServices = placementServicesResult.getOrThrow()

                // The filter drops suppliers without an `orgId`, so `requireNotNull` cannot throw.
                // `associateBy` keeps the last supplier for a repeated id, so org ids A, null, A
                // give one entry, A mapped to the second supplier.
                val previousUsedAccounts = previousUsedAccountsResult.getOrElse { emptyList() }
                    .filter { supplier -> supplier.orgId != null }
                    .associateBy { requireNotNull(it.orgId) }

                // One row is produced per placement service, in the order the use case returned
                // them. A service without an account becomes an unconnected row.
                val items = placementServices.map { placementService ->
                    if (placementService.account == null) {
                        // `accountsService` picks the suggestions for this service from the
                        // supplier map and the user's accounts.
                        ServiceItem.AccountUnconnected(
                            placementService,
                            previouslyUsedAccounts = accountsService.getPreviouslyUsedAccountsForService(
                                placementService.id,
                                previousUsedAccounts,
                                userAccounts
                            )
                        )
                    } else {
                        // The mapper's status text may be null. It is passed to the row unchanged,
                        // with no fallback.
                        ServiceItem.AccountConnected(
                            id = placementService.id,
                            accountId = placementService.account.id,
                            name = placementService.name,
                            iconUrl = placementService.iconUrl,
                            accountNumber = placementService.account.number,
                            status = accountStatusToTextMapper.transform(placementService.account.status)
                        )
                    }
                }
                updateScreenContent { it.copy(serviceItems = items) }
            }
            // On success this adds nothing. On failure its retry calls this method again, starting
            // both lookups over.
            placementServicesResult.showDefaultErrorDialogOnFailure(context) {
                updatePlacementServicesAsync()
            }
        }
    }

    fun onScreenEvent(screenEvent: AddAccountScreenEvent) {
        when (screenEvent) {
            is AddAccountScreenEvent.ServiceItem.PreviouslyUsedAccountClicked -> {
                // This event is reported on every tap in either flow, before the connect request
                // starts.
                analyticsServiceWrapper.report(AnalyticsEvent.PersonalAccPageSelect)

                connectPreviouslyUsedAccountToPlacementAsync(
                    placementId = args.placementId,
                    supplierId = screenEvent.previouslyUsedAccountItem.supplierId,
                    serviceId = screenEvent.serviceId,
                    accountNumber = screenEvent.previouslyUsedAccountItem.accountNumber,
                    onSuccess = { updatePlacementServicesAsync() }
                )
            }

            is AddAccountScreenEvent.ServiceItem.ConnectedAccountClicked -> {
                // Navigation happens only after the placements cache refresh succeeds. If the
                // refresh fails, the dialog retry refreshes again and navigates once that works.
                updatePlacementCacheAsync {
                    navigator.navigate(
                        Destination.AccountInfo(
                            screenEvent.accountId,
                            args.placementId
                        )
                    )
                }
            }

            is AddAccountScreenEvent.ServiceItem.AddNewAccountClicked -> {
                // Adding a new account is reported only during onboarding, but the navigation
                // below happens in both flows.
                if (args.userFlow == UserFlow.Onboarding) {
                    analyticsServiceWrapper.report(AnalyticsEvent.PersonalAccPageAddNew)
                }
                navigator.navigate(
                    Destination.CreateAccount(
                        placementId = args.placementId,
                        serviceId = screenEvent.serviceId,
                        userFlow = args.userFlow
                    )
                )
            }

            // Both toolbar buttons do the same thing. Onboarding replaces the back stack with the
            // placements screen, and the main flow just pops this screen.
            AddAccountScreenEvent.BackToolbarButtonClicked,
            AddAccountScreenEvent.DoneToolbarButtonClicked -> {
                when (args.userFlow) {
                    UserFlow.Onboarding -> {
                        navigator.navigateClearingStack(Destination.Placements)
                    }

                    UserFlow.Main -> {
                        navigator.navigateBack()
                    }
                }
            }
        }
    }

    /**
     * Runs only after a successful connect. The cache refresh result is ignored, and the list
     * reload starts asynchronously before the dialog logic below.
     */
    private suspend fun handleConnectAccountSuccessResult(result: AccountFull) {
        placementsRepository.updatePlacementsCache()
        updatePlacementServicesAsync()
        // A missing service or service name falls back to a fixed text for the analytics event.
        val providerFullName = result.service?.name ?: "неизвестно"
        // Only an explicit `false` counts as inactive. A null `isActive` goes to the active
        // branch, so no warning appears.
        if (result.isActive == false) {
            // If the mapper returns null, the account-not-found string is used, and the same text
            // feeds both the analytics event and the dialog.
            val statusText = accountStatusToTextMapper.transform(result.status)
                ?: context.getString(R.string.scr_connect_account_lbl_account_number_not_found)

            if (args.userFlow == UserFlow.Onboarding) {
                analyticsServiceWrapper.report(
                    AnalyticsEvent.PersonalAccPageSaveCompleted(
                        status = statusText,
                        serviceType = providerFullName
                    )
                )
            }
            // The warning dialog appears in both flows, while the completion event above is
            // onboarding-only.
            showDialog {
                type = DialogType.WARNING
                message = statusText
                confirmButton(context.getString(R.string.scr_any_lbl_ok))
            }
        } else {
            // An active account reports a fixed status text and shows no dialog.
            if (args.userFlow == UserFlow.Onboarding) {
                analyticsServiceWrapper.report(
                    AnalyticsEvent.PersonalAccPageSaveCompleted(
                        status = "активный",
                        serviceType = providerFullName
                    )
                )
            }
        }
    }

    /**
     * Builds an `AccountConnectionForm` from the cached placement's owner name plus the chosen
     * account's supplier, service and number, then submits it.
     */
    private fun connectPreviouslyUsedAccountToPlacementAsync(
        placementId: String,
        supplierId: String,
        serviceId: String,
        accountNumber: String,
        onSuccess: () -> Unit
    ) {
        withLoadingAsync {
            // The cached placement is read directly, not wrapped in a result, and both its id and
            // owner name go into the request.
            val full = placementsRepository.getCachedPlacementById(placementId)
            val id = full.id
            val ownerFullName = full.ownerFullName
            val formData = AccountConnectionForm(
                ownerFullName = ownerFullName,
                accountNumber = accountNumber,
                supplierId = supplierId,
                serviceId = serviceId
            )
            val result = placementsRepository.connectAccountToPlacement(id, formData)
            if (result.isSuccess) {
                // This save event fires on every successful connect, before the status-specific
                // completion event.
                analyticsServiceWrapper.report(AnalyticsEvent.PersonalAccPageSave)

                val accountFull = result.getOrThrow()
                handleConnectAccountSuccessResult(accountFull)
            }

            // Declining or dismissing only closes the dialog. Retry resubmits with the same
            // arguments, rebuilding the form from the cache.
            result.showDefaultErrorDialogOnFailure(
                context,
                declineAction = { hideDialog() },
                dismissAction = { hideDialog() }
            ) {
                connectPreviouslyUsedAccountToPlacementAsync(
                    placementId,
                    supplierId,
                    serviceId,
                    accountNumber,
                    onSuccess
                )
            }
        }
    }

    /**
     * Refreshes the placements cache and runs `onSuccess` only when that succeeds. A failure shows
     * a dialog whose retry repeats the whole refresh.
     */
    private fun updatePlacementCacheAsync(onSuccess: () -> Unit) {
        withLoadingAsync {
            val result = placementsRepository.updatePlacementsCache()
            if (result.isSuccess) {
                onSuccess()
            }
            result.showDefaultErrorDialogOnFailure(
                context,
                declineAction = ::hideDialog,
                dismissAction = ::hideDialog
            ) {
                updatePlacementCacheAsync(onSuccess)
            }
        }
    }

    private companion object {
        /**
         * Runs during construction, before any loading, using only string resources and the
         * placement cache. The title depends on the user flow, and the cached placement's name
         * becomes the subtitle.
         */
        private fun initialContent(
            args: Destination.AddAccount,
            context: Context,
            placementsRepository: PlacementsRepository
        ): AddAccountScreenContent {
            val topBarTitle = when (args.userFlow) {
                UserFlow.Onboarding -> {
                    context.getString(R.string.scr_add_account_lbl_onboarding_screen_title)
                }

                UserFlow.Main -> {
                    context.getString(R.string.scr_add_account_lbl_main_screen_title)
                }
            }
            val placement = placementsRepository.getCachedPlacementById(args.placementId)
            val placementName = placement.name

            // The service list starts empty until the first load fills it, and the ready button is
            // shown only in the onboarding flow.
            return AddAccountScreenContent(
                topBarState = TopBarState(
                    title = topBarTitle,
                    subtitle = placementName
                ),
                serviceItems = emptyList(),
                isReadyButtonVisible = args.userFlow == UserFlow.Onboarding
            )
        }
    }
}
