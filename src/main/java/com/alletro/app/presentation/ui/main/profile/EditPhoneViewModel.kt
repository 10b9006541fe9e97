package com.alletro.app.presentation.ui.main.profile

import com.alletro.app.common.BaseViewModel
import com.alletro.app.data.repository.user.UserRepository

class EditPhoneViewModel(private val userRepository: UserRepository) : BaseViewModel()
