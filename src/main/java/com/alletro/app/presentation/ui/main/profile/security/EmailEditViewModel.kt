package com.alletro.app.presentation.ui.main.profile.security

import com.alletro.app.common.BaseViewModel
import com.alletro.app.data.repository.user.UserRepository

class EmailEditViewModel(private val userRepository: UserRepository) : BaseViewModel()
