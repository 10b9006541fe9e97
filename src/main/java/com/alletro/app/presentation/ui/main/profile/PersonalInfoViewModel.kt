package com.alletro.app.presentation.ui.main.profile

import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.repository.user.UserRepository

class PersonalInfoViewModel(
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel()
