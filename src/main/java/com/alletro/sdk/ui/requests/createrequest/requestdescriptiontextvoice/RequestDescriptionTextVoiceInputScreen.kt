/*
 * Renders the step where the user describes a request by typing or by recording a voice message.
 * The screen only reads from the state that BaseScreen supplies and sends every user action back
 * to the view model as a screen event. That state provides the text field, whether the record
 * button is visible, and an optional audio player. Taps, text edits and player actions go back
 * through onScreenEvent, and keyboard visibility changes are reported the same way.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.emptyFlow
import com.alletro.sdk.R
import com.alletro.sdk.common.isKeyboardVisible
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerView
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

/**
 * Without an explicit view model, hiltViewModel supplies one scoped to the nearest
 * ViewModelStoreOwner, which is the navigation back stack entry when the screen is hosted by
 * Navigation.
 */
@Composable
internal fun RequestDescriptionTextVoiceInputScreen(
    navController: NavController,
    viewModel: RequestDescriptionTextVoiceInputViewModel = hiltViewModel()
) {
    // The keyboard state is read through .value so that this composable, and the effect keyed on
    // it, react each time the keyboard opens or closes.
    val keyboardVisibleState = isKeyboardVisible()
    // Reports every keyboard visibility change to the view model
    LaunchedEffect(keyboardVisibleState.value) {
        // Because the effect is keyed on the visibility value, it also runs once on first
        // composition. The view model therefore receives the initial keyboard state, not only
        // later changes.
        viewModel.onScreenEvent(
            RequestDescriptionTextVoiceInputScreenEvent.KeyboardVisibilityChanged(keyboardVisibleState.value)
        )
    }

    // BaseScreen hands down the current screen state. Everything below is recomposed from
    // screenState.content whenever that state changes.
    BaseScreen(viewModel, navController) { screenState ->
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = screenState.content.topBarState,
                    endButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = {
                                viewModel.onScreenEvent(RequestDescriptionTextVoiceInputScreenEvent.BackTopBarButtonClicked)
                            })
                    }
                )
            }) { innerPadding ->
            val content = screenState.content
            // The Column takes the Scaffold's inner padding first and then a further 16dp margin
            // on every side.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(R.string.scr_request_text_voice_description_input_lbl_describe_request_by_text_or_voice),
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h2
                )

                // The weighted Box absorbs all leftover height. This keeps the heading at the top
                // and pushes the field and buttons to the bottom, so they stay close to the
                // keyboard when it opens.
                Box(modifier = Modifier.weight(1f))

                // Passing an empty flow means the field never receives one-off side effects. Each
                // field event is wrapped in Input, so the view model owns the text and its
                // validity.
                UiKit.components.DefaultTextField(
                    state = content.descriptionTextFieldState,
                    sideEffects = emptyFlow(),
                    lines = 5,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions.Default,
                    keyboardActions = KeyboardActions.Default,
                    onEvent = { event ->
                        viewModel.onScreenEvent(RequestDescriptionTextVoiceInputScreenEvent.Input(event))
                    }
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The button's enabled flag mirrors the field's isValid. Continue cannot be tapped
                // until the view model marks the description valid.
                UiKit.components.ButtonPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = content.descriptionTextFieldState.isValid,
                    text = stringResource(R.string.scr_any_btn_continue),
                    textModifier = Modifier,
                    onClick = {
                        viewModel.onScreenEvent(RequestDescriptionTextVoiceInputScreenEvent.ContinueButtonClicked)
                    }
                )

                // The 24dp spacer sits inside the animated block, so the gap above the record
                // button appears and disappears together with the button.
                AnimatedVisibility(visible = content.isRecordAudioButtonVisible) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        UiKit.components.ButtonSecondary(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = true,
                            onClick = {
                                viewModel.onScreenEvent(RequestDescriptionTextVoiceInputScreenEvent.RecordVoiceMessageButtonClicked)
                            },
                            content = ComposableSingletonsRequestDescriptionTextVoiceInputScreenKt.`lambda$-414089187`
                        )
                    }
                }

                // During the exit animation the content lambda can recompose after the state has
                // become null. The let then renders nothing, and it also gives a non-null local,
                // since a property read cannot be smart-cast.
                AnimatedVisibility(visible = content.audioPlayerState != null) {
                    content.audioPlayerState?.let { audioPlayerState ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(24.dp))
                            // Player events are wrapped in AudioPlayer, so playback control stays
                            // in the view model like every other action on this screen.
                            AudioPlayerView(
                                state = audioPlayerState,
                                modifier = Modifier.fillMaxWidth(),
                                onEvent = { event ->
                                    viewModel.onScreenEvent(
                                        RequestDescriptionTextVoiceInputScreenEvent.AudioPlayer(event)
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
