/*
 * Draws the screen where the user types a text-only description of a request, made of a top bar
 * with a back button, a heading, a multi-line text field and a Continue button. What it shows
 * comes from screenState.content, which BaseScreen passes in. Every user action goes to the view
 * model as a RequestDescriptionTextOnlyInputScreenEvent, so all state changes happen in the model.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.emptyFlow
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

/**
 * If no model is passed, hiltViewModel() supplies one for the current ViewModelStoreOwner, so
 * callers can pass their own instance instead.
 */
@Composable
internal fun RequestDescriptionTextOnlyInputScreen(
	navController: NavController,
	model: RequestDescriptionTextOnlyInputViewModel = hiltViewModel(),
) {

	// BaseScreen gets both the model and the NavController and hands screenState to this lambda,
	// so topBarState and descriptionTextFieldState are read again on every recomposition.
	BaseScreen(model,navController) { screenState ->
		Scaffold(
			topBar = {
				TopAppBar(
					topBarState = screenState.content.topBarState,
					endButton = {
						ToolbarButton(iconRes = R.drawable.csdk_ic_back, onClick = {
							model.onScreenEvent(RequestDescriptionTextOnlyInputScreenEvent.BackTopBarButtonClicked)
						})
					}
				)
			}, content = { paddingValues: PaddingValues ->
				Column(
					modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
					verticalArrangement = Arrangement.spacedBy(space = 24.dp),
					horizontalAlignment = Alignment.Start
				) {
					// The Column puts 24dp between its children, and the weighted Box below takes
					// up whatever height is left.
					Text(
						text = stringResource(R.string.scr_request_text_description_input_lbl_describe_your_request),
						style = UiKit.components.typography.h2, color = UiKit.components.themeColors().text.primary
					)

					// Pushes the input field and button to the bottom of the screen
					Box(modifier = Modifier.weight(1f))
					// The field shows descriptionTextFieldState and sends each TextFieldEvent to
					// the model wrapped in Input, so the shown state changes only when the model
					// updates it.
					UiKit.components.DefaultTextField(state = screenState.content.descriptionTextFieldState,
						emptyFlow(),
						lines = 5,
						modifier = Modifier.fillMaxWidth(),
						KeyboardOptions.Default,
						KeyboardActions.Default,
						onEvent = { textFieldEvent: TextFieldEvent ->
							model.onScreenEvent(RequestDescriptionTextOnlyInputScreenEvent.Input(textFieldEvent))
						})

					// Enabled reads isValid from the same field state, so Continue follows the
					// model's validity check.
					UiKit.components.ButtonPrimary(
						modifier = Modifier.fillMaxWidth(),
						enabled = screenState.content.descriptionTextFieldState.isValid,
						text = stringResource(R.string.scr_any_btn_continue),
						textModifier = Modifier,
						onClick = {
							model.onScreenEvent(RequestDescriptionTextOnlyInputScreenEvent.ContinueButtonClicked)
						})
				}
			})
	}
}
