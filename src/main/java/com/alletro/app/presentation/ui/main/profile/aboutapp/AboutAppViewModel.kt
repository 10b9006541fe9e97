/*
 * Handles the about-app back press by delegating to BaseViewModel's navigateBack.
 */
package com.alletro.app.presentation.ui.main.profile.aboutapp

import com.alletro.app.common.BaseViewModel

class AboutAppViewModel : BaseViewModel() {


    fun onBackToolbarButtonClicked() {
        navigateBack()
    }

}
