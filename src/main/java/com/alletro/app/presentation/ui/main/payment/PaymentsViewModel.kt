package com.alletro.app.presentation.ui.main.payment

import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.manager.ServiceManager
import com.alletro.app.data.repository.premises.PlacementRepository
import com.alletro.app.data.repository.suppliers.SuppliersRepository
import com.alletro.app.data.repository.user.UserRepository
import com.google.gson.Gson

/**
 * The payments tab; its screen and calls come with a later issue.
 */
class PaymentsViewModel(
    private val userRepository: UserRepository,
    private val gson: Gson,
    private val serviceManager: ServiceManager,
    private val placementRepository: PlacementRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val suppliersRepository: SuppliersRepository,
    private val premisesRepository: PlacementRepository
) : BaseViewModel()
