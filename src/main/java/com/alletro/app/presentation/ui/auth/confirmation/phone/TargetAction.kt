package com.alletro.app.presentation.ui.auth.confirmation.phone

import android.os.Parcelable
import com.alletro.app.data.model.UserEntity
import com.alletro.app.presentation.ui.auth.registration.Credential
import kotlinx.parcelize.Parcelize

sealed class TargetAction : Parcelable {
    @Parcelize
    data class ChangeCredential(
        val user: UserEntity,
        val navigateBackDestinationId: Int
    ) : TargetAction()

    @Parcelize
    class EndRegistration(
        val fullName: String,
        val confirmedCredential: Credential.Single,
        val credentialForConfirmation: Credential.Single
    ) : TargetAction()

    @Parcelize
    data object Login : TargetAction()

    @Parcelize
    data object StartRegistration : TargetAction()
}
