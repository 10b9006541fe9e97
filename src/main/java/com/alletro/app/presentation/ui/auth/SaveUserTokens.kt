/*
 * Writes userForSave's token and refresh values against user's id through the user repository.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.data.model.User

fun saveUserTokens(viewModel: EditEmailConfirmViewModel, userForSave: User, user: User) {
    viewModel.userRepository.updateUserTokens(userForSave.token, userForSave.refresh, user.id)
}
