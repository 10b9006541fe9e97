/*
 * Loads the last authorised user on bind and shows that user's phone. Then the view model has the
 * backend validate a new phone and, on success, opens phone confirmation with the user and the
 * security screen as the return target.
 */
package com.alletro.app.presentation.ui.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.ui.auth.confirmation.phone.PhoneConfirmationArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.PhoneConfirmationFragmentArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.TargetAction

class EditPhoneViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Assigned only in onBound's load. onEditButtonClicked reads it on success, so that load must
     * finish before a validation succeeds.
     */
    private lateinit var user: UserEntity

    private val _currentPhone = MutableLiveData<String>()
    val currentPhone: LiveData<String> = _currentPhone

    override fun onBound() {
        withLoadingAsync {
            user = userRepository.getLastAuthorizedUser()
            _currentPhone.value = user.phone
        }
    }

    /**
     * The backend checks the new phone; the confirmation screen then asks for its code and
     * comes back to the security screen.
     */
    fun onEditButtonClicked(phone: String) {
        withLoadingAsync {
            val result = userRepository.validatePhone(phone)
            result.onSuccess {
                val args = PhoneConfirmationArgs(phone, TargetAction.ChangeCredential(user, R.id.EntranceSecurity))
                navigateTo(R.id.PhoneConfirmation, PhoneConfirmationFragmentArgs(args).toBundle())
            }
            // On failure, the retry dialog runs the whole method again with the same phone,
            // including the validation.
            showRetryDialogOnFailure(result) { onEditButtonClicked(phone) }
        }
    }

    fun onBackToolbarButtonClicked() {
        navigateBack()
    }
}
