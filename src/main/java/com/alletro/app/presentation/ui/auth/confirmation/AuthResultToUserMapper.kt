package com.alletro.app.presentation.ui.auth.confirmation

import com.alletro.app.data.auth.AuthResult
import com.alletro.app.data.model.UserEntity

/**
 * Turns a login or registration result into the stored user: a new one without a PIN, or the
 * stored one with the server's name, contacts and tokens, keeping its PIN, photo and switches.
 */
class AuthResultToUserMapper {

    fun map(authResult: AuthResult): UserEntity = UserEntity(
        id = authResult.consumer.id,
        name = authResult.consumer.fullName,
        phone = authResult.consumer.phone,
        email = authResult.consumer.email,
        pinCode = "",
        token = authResult.tokens.access,
        refresh = authResult.tokens.refresh,
        lastAuth = true,
        photoPath = "",
        autoSignIn = false,
        fingerPrintSignIn = false,
        showPlacementTooltip = true,
        notificationEnable = true,
        firstLogin = true
    )

    fun map(authResult: AuthResult, user: UserEntity): UserEntity = user.copy(
        name = authResult.consumer.fullName,
        phone = authResult.consumer.phone,
        email = authResult.consumer.email,
        token = authResult.tokens.access,
        refresh = authResult.tokens.refresh,
        lastAuth = true
    )
}
