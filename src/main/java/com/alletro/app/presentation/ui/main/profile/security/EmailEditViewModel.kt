/*
 * Loads the last authorized user when bound. On each edit it asks the repository to validate the
 * entered e-mail and, on success, opens the e-mail confirmation screen with that e-mail and a
 * change-credential target that returns to the security screen.
 */
package com.alletro.app.presentation.ui.main.profile.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.ui.auth.confirmation.email.EmailConfirmationArgs
import com.alletro.app.presentation.ui.auth.confirmation.email.EmailConfirmationFragmentArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.TargetAction

class EmailEditViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Set by onBound's load. onEditButtonClicked reads it only after a successful validation, and
     * reading it before the load has finished throws.
     */
    private lateinit var user: UserEntity

    private val _userEntity = MutableLiveData<UserEntity>()
    val userEntity: LiveData<UserEntity> = _userEntity

    override fun onBound() {
        withLoadingAsync {
            user = userRepository.getLastAuthorizedUser()
            _userEntity.value = user
        }
    }

    /**
     * The backend checks the new e-mail; the confirmation screen then asks for its code and
     * comes back to the security screen.
     */
    fun onEditButtonClicked(email: String) {
        withLoadingAsync {
            val result = userRepository.validateEmail(email)
            result.onSuccess {
                val args = EmailConfirmationArgs(email, TargetAction.ChangeCredential(user, R.id.EntranceSecurity))
                navigateTo(R.id.EmailConfirmation, EmailConfirmationFragmentArgs(args).toBundle())
            }
            // A retry repeats the whole call with the same e-mail, validation included.
            showRetryDialogOnFailure(result) { onEditButtonClicked(email) }
        }
    }

    fun onBackToolbarButtonClicked() {
        navigateBack()
    }
}
