/*
 * Runs the onboarding welcome screen. On creation it refreshes the placements cache and decides
 * whether the user stays here at all. Existing placements send the user straight to the placements
 * list. Otherwise, first-enter addresses are shown as suggestions. With neither, the user is sent
 * on to placement creation. Button taps are reported to analytics, then open placement creation in
 * the onboarding flow.
 */
package com.alletro.sdk.ui.welcome

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.placements.UserFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * The screen starts with localized texts, an empty suggestion list and loading on, so nothing is
 * clickable until the refresh decides.
 */
@HiltViewModel
internal class WelcomeScreenViewModel @Inject constructor(
    private val alletroService: AlletroService,
    private val placementsRepository: PlacementsRepository,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    @ApplicationContext private val context: Context
) : BaseViewModel<WelcomeScreenContent>(
    initialScreenContent = WelcomeScreenContent(
        welcomeMessageTitle = context.getString(R.string.scr_welcome_lbl_title),
        welcomeMessageSubtitle = context.getString(R.string.scr_welcome_lbl_subtitle),
        suggestedAddresses = persistentListOf(),
        addButtonText = context.getString(R.string.scr_any_lbl_add_placement)
    ),
    initialLoading = true
) {

    /**
     * Starting the refresh here ties it to the ViewModel's lifetime, so it runs once per screen
     * instance, not on each recomposition.
     */
    init {
        updatePlacementsCacheAsync()
    }

    fun onScreenEvent(screenEvent: WelcomeScreenEvent) {
        when (screenEvent) {
            is WelcomeScreenEvent.AddPlacementButtonClicked -> {
                analyticsServiceWrapper.report(AnalyticsEvent.WelcomePageNewAddressAdd)
                // A null addressId starts creation without a preselected address, unlike a
                // suggestion tap.
                navigator.navigate(Destination.CreatePlacement(addressId = null, userFlow = UserFlow.Onboarding))
            }

            is WelcomeScreenEvent.SuggestedAddressClicked -> {
                analyticsServiceWrapper.report(AnalyticsEvent.WelcomePageOfferedAddressSelect)
                navigator.navigate(
                    Destination.CreatePlacement(
                        addressId = screenEvent.addressId,
                        userFlow = UserFlow.Onboarding
                    )
                )
            }

            is WelcomeScreenEvent.ClosePlacementsScreenUserFlowRequested -> {
                closePlacementsScreenUserFlow()
            }
        }
    }

    private fun updatePlacementsCacheAsync() {
        viewModelScope.launch {
            showLoading()
            val result = placementsRepository.updatePlacementsCache()
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                val placements = result.getOrThrow()
                val addresses = alletroService.alletroFirstEnterData?.addresses.orEmpty()

                // Branch order matters: existing placements win even when suggestions are also
                // available.
                when {
                    placements.isNotEmpty() -> {
                        // Clearing the stack keeps Back from returning to the welcome screen once
                        // placements exist.
                        navigator.navigateClearingStack(Destination.Placements)
                    }

                    addresses.isNotEmpty() -> {
                        updateScreenContent { it.copy(suggestedAddresses = addresses.map { SuggestedAddressItem(it.id, it.address) }.toPersistentList()) }
                        // Loading is hidden only in this branch because the other two branches
                        // leave the screen.
                        hideLoading()
                    }

                    else -> {
                        // No placements and no suggestions: open placement creation on top of the placements list
                        navigator.navigate {
                            navInfo {
                                destination = Destination.Placements
                                navOptionsBuilder {
                                    // Popping to 0 makes Placements the root, with creation pushed
                                    // above it by the next navInfo.
                                    popUpTo(0)
                                }
                            }
                            navInfo {
                                destination = Destination.CreatePlacement(addressId = null, userFlow = UserFlow.Onboarding)
                            }
                        }
                    }
                }
            }

            // This runs after either outcome. Its retry lambda reruns the whole method, including
            // showLoading and the branch choice.
            result.showDefaultErrorDialogOnFailure(context) { updatePlacementsCacheAsync() }
        }
    }

}
