/*
 * Backs the account details screen: the top bar is built at once from the cached placement named
 * by the navigation route, and the full account is then fetched and mapped into the screen's
 * detail item. Deleting goes through a warning dialog, then the repository delete, then a
 * placement cache refresh. The screen navigates back only after that refresh succeeds. Analytics
 * events mark each delete attempt and its outcome, and each failure shows the default error
 * dialog, whose retry re-runs the same step.
 */
package com.alletro.sdk.ui.accountdetails

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.accounts.AccountsRepository
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.ui.accountdetails.mapper.AccountFullToInfoItemMapper
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.main.DialogBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class AccountDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val placementsRepository: PlacementsRepository,
    private val accountsRepository: AccountsRepository,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    private val accountFullToInfoItemMapper: AccountFullToInfoItemMapper,
    @ApplicationContext private val context: Context,
) : BaseViewModel<AccountDetailsScreenContent>(
    initialScreenContent = AccountDetailsScreenContent(
        // Top bar shows the placement name and the service/number of the account from the cached placement
        topBarState = savedStateHandle.toRoute<Destination.AccountInfo>().let { accountInfo ->
            val placement = placementsRepository.getCachedPlacementById(placementId = accountInfo.placementId)
            /**
             * first throws if no cached account has the route's accountId, so the cached placement
             * must already hold this account when the screen is built.
             */
            val account = placement.accounts.first { it.id == accountInfo.accountId }

            TopBarState(
                title = placement.name,
                subtitle = context.getString(
                    R.string.scr_account_info_lbl_screen_subtitle,
                    account.service?.name.orEmpty(),
                    account.number
                )
            )
        },
        accountDetailsItem = null
    ),
    true
) {

    // Decoded from the same route as the top bar, so later loads, deletes and navigation use the
    // same accountId and placementId.
    private val args: Destination.AccountInfo = savedStateHandle.toRoute<Destination.AccountInfo>()

    init {
        // Runs after the base constructor, so the cached top bar shows at once. accountDetailsItem
        // stays null until the account loads.
        updateScreenContentAsync()
    }

    fun onBackToolbarButtonClicked() {
        navigator.navigateBack()
    }

    fun onMeterItemClicked(meterId: String) {
        // The route's placementId travels along with the tapped meter id.
        navigator.navigate(Destination.ConsumptionHistory(meterId, args.placementId))
    }

    fun onDeleteButtonClicked() {
        showDialog {
            type = DialogType.WARNING
            title = context.getString(R.string.scr_account_info_lbl_delete_account_confirmation)
            confirmButton(context.getString(R.string.scr_account_info_btn_delete)) {
                // The retry action of a failed delete also calls deleteAccountAsync, so
                // PersonalAccPageDelete is reported again on every attempt.
                deleteAccountAsync()
            }
            declineButton(context.getString(R.string.scr_any_lbl_cancel))
        }
    }

    private fun deleteAccountAsync() {
        withLoadingAsync {
            analyticsServiceWrapper.report(AnalyticsEvent.PersonalAccPageDelete)
            val result = accountsRepository.deleteAccount(accountId = args.accountId)
            // A Result is either a success or a failure, so exactly one of the two completed
            // events is reported per attempt.
            if (result.isSuccess) {
                analyticsServiceWrapper.report(AnalyticsEvent.PersonalAccPageDeleteCompleted.Success)
                // The account is already deleted at this point, so a failed cache refresh retries
                // only the refresh and never repeats the delete.
                updatePlacementCacheAsync()
            }
            if (result.exceptionOrNull() != null) {
                analyticsServiceWrapper.report(AnalyticsEvent.PersonalAccPageDeleteCompleted.Error)
            }

            result.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                dismissAction = { hideDialog() },
                declineAction = { hideDialog() },
                retryAction = { deleteAccountAsync() }
            )
        }
    }

    // Launched directly in viewModelScope rather than through withLoadingAsync.
    private fun updatePlacementCacheAsync() {
        viewModelScope.launch {
            val updatePlacementsCacheResult = placementsRepository.updatePlacementsCache()
            if (updatePlacementsCacheResult.isSuccess) {
                // Navigating back waits for a successful refresh, so on failure the user stays on
                // this screen with the error dialog and its retry.
                navigator.navigateBack()
            }

            updatePlacementsCacheResult.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                retryAction = { updatePlacementCacheAsync() }
            )
        }
    }

    private fun updateScreenContentAsync() {
        withLoadingAsync {
            val result = accountsRepository.getAccount(accountId = args.accountId)
            if (result.isSuccess) {
                // getOrThrow cannot throw here, because isSuccess was checked just above.
                val account = result.getOrThrow()
                updateScreenContent {
                    // On failure nothing is copied and accountDetailsItem keeps its previous value.
                    it.copy(
                        accountDetailsItem = accountFullToInfoItemMapper.transform(account)
                    )
                }
            }

            result.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                retryAction = { updateScreenContentAsync() }
            )
        }
    }

}
