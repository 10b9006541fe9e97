/*
 * Updates stored tokens for the user with user.id, taking the token and refresh values from
 * userForSave instead of from user.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.data.model.User

internal suspend fun EditPhoneConfirmViewModel.saveUserTokens(userForSave: User, user : User) {
    userRepository.updateUserTokens(token = userForSave.token, refresh = userForSave.refresh, user.id)
}
