/*
 * Posts true to the view model's phone-sending progress flag.
 */
package com.alletro.app.presentation.ui.auth

fun  loginStart(viewModel: EditEmailConfirmViewModel) {
    viewModel.progressPhoneSending.postValue(true)
}
