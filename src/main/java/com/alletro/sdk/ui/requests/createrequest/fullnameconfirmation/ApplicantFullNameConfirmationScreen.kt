/*
 * Shows a screen where the applicant confirms their full name, with a back button, a text field
 * and a Continue button. The composable keeps no state of its own. The top bar, the field and
 * whether the button is enabled all come from screenState.content, which BaseScreen passes in from
 * the view model. Each user action becomes an ApplicantFullNameConfirmationScreenEvent and is sent
 * to viewModel.onScreenEvent.
 */
package com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.emptyFlow
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

/**
 * The view model defaults to hiltViewModel(), so callers normally pass only navController, though
 * another instance can be supplied.
 */
@Composable
internal fun FullNameConfirmationScreen(
    navController: NavController,
    viewModel: ApplicantFullNameConfirmationViewModel = hiltViewModel(),
) {
    // BaseScreen gets both the view model and navController and calls the content lambda with the
    // current screenState, which every widget below reads.
    BaseScreen(
        viewModel = viewModel,
        navController = navController,
    ) { screenState ->
        Scaffold(
            topBar = {
                TopAppBar(topBarState = screenState.content.topBarState) {
                    // Back is not handled here through navController; the click is only reported
                    // to the view model as BackTopBarButtonClicked.
                    ToolbarButton(iconRes = R.drawable.csdk_ic_back, onClick = {
                        viewModel.onScreenEvent(ApplicantFullNameConfirmationScreenEvent.BackTopBarButtonClicked)
                    })
                }
            },
        ) {
            // padding(it) applies the Scaffold's inner padding so content stays clear of the top
            // bar, then adds 16dp on every side.
            Column(
                modifier = Modifier.fillMaxSize().padding(it)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                Text(
                    text = stringResource(R.string.scr_applicant_full_name_confirmation_lbl_confirm_your_full_name),
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h2
                )

                // This weighted Box takes all leftover height, pushing the field and button to the
                // bottom, while the 24dp spacing still applies around it.
                Box(modifier = Modifier.weight(1f))

                // The field's state comes from screenState, and each field event is wrapped in
                // FullNameTextField and forwarded to the view model.
                UiKit.components.DefaultTextField(
                    state = screenState.content.fullNameTextFieldState,
                    emptyFlow(),
                    1,
                    modifier = Modifier.fillMaxWidth(),
                    KeyboardOptions.Default,
                    KeyboardActions.Default,
                    onEvent = {
                        viewModel.onScreenEvent(ApplicantFullNameConfirmationScreenEvent.FullNameTextField(it))
                    }
                )
                // Continue is enabled only while fullNameTextFieldState.isValid is true, so
                // whether a name is accepted is decided by that state, not here.
                UiKit.components.ButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth(),
                    enabled = screenState.content.fullNameTextFieldState.isValid,
                    text = stringResource(R.string.scr_any_btn_continue),
                    Modifier,
                    onClick = {
                        viewModel.onScreenEvent(ApplicantFullNameConfirmationScreenEvent.ContinueButtonClicked)
                    }
                )
            }
        }
    }
}
