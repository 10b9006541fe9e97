/*
 * Drives the placements list screen: opening it refreshes the placements cache without reloading
 * accounts, maps each placement to a list item, then reloads notifications and shows their count
 * on the top bar. UI events enter through onScreenEvent, which passes toolbar events and
 * placement-item events to their own handlers and handles the two button events itself. Most
 * actions report an analytics event first and then navigate to a destination keyed by a placement,
 * account or management company id. If a placements update fails, the default error dialog
 * appears, and its retry repeats the update with the same flag.
 */
package com.alletro.sdk.ui.placements.placementslist

import android.content.Context

import com.alletro.sdk.R
import com.alletro.sdk.data.notifications.NotificationsRepository
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination.AccountInfo
import com.alletro.sdk.ui.common.Destination.AddAccount
import com.alletro.sdk.ui.common.Destination.CreatePlacement
import com.alletro.sdk.ui.common.Destination.ManagementCompany
import com.alletro.sdk.ui.common.Destination.Notifications
import com.alletro.sdk.ui.common.Destination.Payment
import com.alletro.sdk.ui.common.Destination.PlacementDetails
import com.alletro.sdk.ui.common.Destination.RequestCreationNavGraph
import com.alletro.sdk.ui.common.Destination.TransmitReadings
import com.alletro.sdk.ui.placements.UserFlow
import com.alletro.sdk.ui.placements.placementslist.items.PlacementSettingsBottomSheet
import com.alletro.sdk.ui.placements.placementslist.mapper.PlacementFullToItemMapper
import com.alletro.sdk.ui.requests.createrequest.RequestCreationFlow

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * The screen starts with the title from resources, an empty item list, a settings sheet with an
 * empty id and its flag false, and two null slots. Loading starts on because onScreenOpened begins
 * an update at once.
 */
@HiltViewModel
internal class PlacementsViewModel @Inject constructor(
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    private val alletroService: AlletroService,
    private val placementsRepository: PlacementsRepository,
    private val placementFullToItemMapper: PlacementFullToItemMapper,
    private val notificationsRepository: NotificationsRepository,
    @ApplicationContext private val context: Context
) :
    BaseViewModel<PlacementsScreenContent>(
        initialScreenContent = PlacementsScreenContent(
            TopBarState(context.getString(R.string.scr_placements_lbl_screen_title)),
            persistentListOf(),
            PlacementSettingsBottomSheet(
                "",
                context.getString(R.string.scr_placement_details_btn_edit_placement),
                context.getString(R.string.scr_placement_details_btn_account_management),
                false
            ),
            null,
            null
        ),
        initialLoading = true
    ) {

    /**
     * A screen open reloads only the placements; account data is reloaded only when
     * PlacementsRefreshRequested arrives.
     */
    override fun onScreenOpened() {
        updatePlacementsAsync(updateAccounts = false)
    }

    /**
     * Grouped events go to their own handlers; the add and accident buttons are handled inline.
     */
    fun onScreenEvent(placementsScreenEvent: PlacementsScreenEvent) {
        when (placementsScreenEvent) {
            is PlacementsScreenEvent.ToolbarEvent -> {
                handleToolbarEvent(placementsScreenEvent)
            }

            is PlacementsScreenEvent.PlacementItemEvent -> {
                handlePlacementItemEvent(placementsScreenEvent)
            }

            PlacementsScreenEvent.AddPlacementButtonClicked -> {
                // CreatePlacement gets null here because the action does not come from an existing
                // placement item.
                analyticsServiceWrapper.report(AnalyticsEvent.MainNewAddressAdd)
                navigator.navigate(CreatePlacement(null))
            }

            // Unlike the other buttons, the accident flow navigates without reporting an analytics
            // event.
            PlacementsScreenEvent.AccidentButtonClicked -> navigator.navigate(
                RequestCreationNavGraph.Main(
                    RequestCreationFlow.Accident
                )
            )
        }
    }

    /**
     * Each toolbar event either closes the screen's user flow or opens the notifications history.
     */
    private fun handleToolbarEvent(event: PlacementsScreenEvent.ToolbarEvent) {
        return when (event) {
            PlacementsScreenEvent.ToolbarEvent.ClosePlacementsScreenUserFlowRequested ->
                closePlacementsScreenUserFlow()

            PlacementsScreenEvent.ToolbarEvent.NotificationsHistoryButtonClicked ->
                navigator.navigate(Notifications)

        }
    }

    /**
     * Each branch reads only ids carried by the event; only AccountItemClicked also reads the
     * placements cache.
     */
    private fun handlePlacementItemEvent(event: PlacementsScreenEvent.PlacementItemEvent) {
        return when (event) {
            is PlacementsScreenEvent.PlacementItemEvent.AccountItemClicked -> {
                // The analytics label comes from the cached placement, and first needs an account
                // with the clicked id in it. If that account has no service, the localized unknown
                // label is reported instead.
                val serviceName = placementsRepository.getCachedPlacementById(
                    placementId = event.placementId
                ).accounts.first {
                    it.id == event.accountId
                }.service?.name ?: context.getString(R.string.scr_any_lbl_unknown)

                analyticsServiceWrapper.report(AnalyticsEvent.MainPersonalAccOpen(serviceName))
                navigator.navigate(AccountInfo(event.accountId, event.placementId))
            }

            is PlacementsScreenEvent.PlacementItemEvent.PayButtonClicked -> {
                analyticsServiceWrapper.report(AnalyticsEvent.MainPaymentTotal)
                navigator.navigate(Payment(event.placementId))
            }

            // A manual refresh sets updateAccounts to true, so account data is fetched along with
            // the placements.
            PlacementsScreenEvent.PlacementItemEvent.PlacementsRefreshRequested -> {
                updatePlacementsAsync(updateAccounts = true)
            }

            is PlacementsScreenEvent.PlacementItemEvent.TransmitReadingsButtonClicked -> {
                analyticsServiceWrapper.report(AnalyticsEvent.MainMeterReadings)
                navigator.navigate(TransmitReadings(event.placementId))
            }

            is PlacementsScreenEvent.PlacementItemEvent.ManagementCompanyClicked -> {
                navigator.navigate(
                    ManagementCompany(
                        event.managementCompanyId
                    )
                )
            }

            is PlacementsScreenEvent.PlacementItemEvent.AddAccountsButtonClicked -> {
                navigator.navigate(
                    AddAccount(
                        event.placementId,
                        UserFlow.Main
                    )
                )
            }

            is PlacementsScreenEvent.PlacementItemEvent.PlacementItemHeaderClicked -> {
                navigator.navigate(PlacementDetails(event.placementId))
            }
        }
    }

    /**
     * Both repository calls run inside one loading scope. The notifications update runs after the
     * placements result is handled, so the badge refreshes whether the placements call succeeded
     * or failed.
     */
    private fun updatePlacementsAsync(
        updateAccounts: Boolean
    ) {
        withLoadingAsync {
            placementsRepository.updatePlacementsCache(
                updateAccounts = updateAccounts
            ).onSuccess { placements ->
                updateScreenContent { currentContent ->
                    currentContent.copy(
                        placementItems = placements.map {
                            // Each placement is mapped in its original order, and the whole list
                            // is replaced. An empty result therefore clears the screen's list.
                            placementFullToItemMapper.transform(
                                source = it
                            )
                        }.toPersistentList()
                    )
                }
            }.showDefaultErrorDialogOnFailure(context) {
                // The retry calls this method again with the same flag, so retrying a manual
                // refresh still reloads accounts.
                updatePlacementsAsync(updateAccounts = updateAccounts)
            }

            // The badge number is the size of the returned list; for example, five notifications
            // put 5 on the top bar. This call has no failure branch, so a failed load leaves the
            // previous number unchanged.
            notificationsRepository
                .updateNotificationsCache(reload = true)
                .onSuccess { notifications ->
                    updateScreenContent { currentContent ->
                        currentContent.copy(
                            topBarState = currentContent.topBarState.copy(
                                number = notifications.size
                            )
                        )
                    }
                }
        }
    }

}
