package com.alletro.app.presentation.ui.auth.confirmation

import com.alletro.app.data.auth.AuthResult
import com.alletro.app.data.model.UserEntity

/**
 * Builds the stored user from a sign-in result: a new one with no PIN yet, or the stored one with
 * the consumer's data and the new tokens.
 */
class AuthResultToUserMapper {

    fun map(authResult: AuthResult): UserEntity = with(authResult) {
        UserEntity(
            id = consumer.id,
            name = consumer.fullName,
            phone = consumer.phone,
            email = consumer.email,
            pinCode = "",
            token = tokens.access,
            refresh = tokens.refresh,
            lastAuth = false,
            photoPath = "",
            autoSignIn = false,
            fingerPrintSignIn = false,
            showPlacementTooltip = true,
            notificationEnable = true,
            firstLogin = true
        )
    }

    fun map(authResult: AuthResult, user: UserEntity): UserEntity = with(authResult) {
        user.copy(
            name = consumer.fullName,
            phone = consumer.phone,
            email = consumer.email,
            token = tokens.access,
            refresh = tokens.refresh
        )
    }
}
