/*
 * Posts true to the view model's phone-sending progress flag.
 */
package com.alletro.app.presentation.ui.auth

fun  registrationStart(viewModel: EditEmailConfirmViewModel) {
    viewModel.progressPhoneSending.postValue(true)
}
