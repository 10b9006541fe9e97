/*
 * Loads one supplier by the id in the navigation route and turns it into content for the
 * management company screen, while passing link and back events to the link handler and navigator.
 * Loading starts in init; until it succeeds, the content keeps an empty title and a null company.
 */
package com.alletro.sdk.ui.managementcompany

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.data.suppliers.remote.Supplier
import com.alletro.sdk.services.link.LinkHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for [ManagementCompanyScreen].
 */
@HiltViewModel
internal class ManagementCompanyViewModel @Inject constructor(
    private val suppliersRepository: SuppliersRepository,
    override val linkHandler: LinkHandler,
    @ApplicationContext
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ManagementCompanyContent>(ManagementCompanyContent(TopBarState(""), null), initialLoading = false) {

    /**
     * Read once from the typed route, so the screen shows the same supplier for the whole life of
     * this ViewModel.
     */
    private val managementCompanyId: String =
        savedStateHandle.toRoute<Destination.ManagementCompany>().managementCompanyId

    init {
        updateManagementCompanyInfoAsync()
    }

    /**
     * Handles [screenEvent] coming from the management company screen.
     */
    fun onScreenEvent(screenEvent: ManagementCompanyScreenEvent) {
        // Runs in viewModelScope, so handling of an event still pending is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            when (screenEvent) {
                is ManagementCompanyScreenEvent.LinkClicked -> linkHandler.open(screenEvent.link)
                ManagementCompanyScreenEvent.BackToolbarButtonClicked -> navigator.navigateBack()
            }
        }
    }

    private fun updateManagementCompanyInfoAsync() {
        // On success, the title and the company item are set in one copy. On failure, the error
        // dialog's retry calls this method again and starts a fresh load.
        withLoadingAsync {
            suppliersRepository.getCachedSupplierById(managementCompanyId)
                .onSuccess { supplier: Supplier ->
                    updateScreenContent { it.copy(topBarState = it.topBarState.copy(title = supplier.name), managementCompany = ManagementCompanyItem(supplier)) }
                }
                .showDefaultErrorDialogOnFailure(applicationContext = context, retryAction = ::updateManagementCompanyInfoAsync)
        }
    }
}
