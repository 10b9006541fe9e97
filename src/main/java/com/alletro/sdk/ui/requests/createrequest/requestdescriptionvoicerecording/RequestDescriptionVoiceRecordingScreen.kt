/*
 * Renders the screen for recording a spoken description of a request and asks for the microphone
 * permission. The view model supplies the state through BaseScreen, and it also supplies the
 * command that triggers the permission request. The voiceInputState inside that state drives two
 * things: the chronometer, through a LaunchedEffect, and the label of the control button.
 * Permission results, back clicks and control button events all go back through
 * model.onScreenEvent, so the composable only maps state to views and forwards events.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

import android.Manifest
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.common.RequestPermissions
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.chronometer.Chronometer
import com.alletro.sdk.ui.base.chronometer.ChronometerState
import com.alletro.sdk.ui.base.extensions.clipRounded
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.AudioRecordingPermissionEvent.Granted
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.AudioRecordingPermissionEvent.PermanentlyDenied
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingScreenEvent.AudioRecordingPermission
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingScreenEvent.BackTopBarButtonClicked
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.VoiceInputState.Ready
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.VoiceInputState.Recorded
import com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.VoiceInputState.Started
import com.alletro.sdk.ui.theme.UiKit
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * The opt-in is required because rememberMultiplePermissionsState comes from the experimental
 * Accompanist permissions API.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun RequestDescriptionVoiceRecordingScreen(
    navController: NavController,
    model: RequestDescriptionVoiceRecordingViewModel = hiltViewModel()
) {
    // The state is remembered across recompositions and tracks only RECORD_AUDIO, so the
    // permission callbacks below always concern the microphone.
    val permissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.RECORD_AUDIO
        )
    )
    // The model decides when to ask, through tryRequestRecordAudioPermissionCommand. Only a grant
    // or a permanent denial is wrapped into an AudioRecordingPermission event here, and no other
    // outcome is passed to the model from this call.
    RequestPermissions(
        multiplePermissionsState = permissionsState,
        request = model.tryRequestRecordAudioPermissionCommand,
        onPermissionGranted = { model.onScreenEvent(AudioRecordingPermission(Granted)) },
        onPermissionPermanentlyDenied = { model.onScreenEvent(AudioRecordingPermission(PermanentlyDenied)) }
    )

    // The chronometer state is created with remember inside this content lambda. It therefore
    // persists across recompositions of the screen and is driven only by the effect below.
    BaseScreen(model, navController) { screenState ->
        val chronometerState = remember { mutableStateOf(ChronometerState.Reset) }
        // Keeps the chronometer in step with the recording state
        LaunchedEffect(screenState.content.voiceInputState) {
            // The effect restarts whenever voiceInputState changes. Ready maps to Reset, Started
            // to Started, and any Recorded value to Stopped. For example, going from Started to
            // Recorded stops the timer instead of resetting it. Because the when is exhaustive,
            // adding a new VoiceInputState will not compile until it is mapped here.
            chronometerState.value = when (screenState.content.voiceInputState) {
                Ready -> ChronometerState.Reset
                Started -> ChronometerState.Started
                is Recorded -> ChronometerState.Stopped
            }
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = screenState.content.topBarState,
                    startButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = { model.onScreenEvent(BackTopBarButtonClicked) },
                        )
                    }
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Start
            ) {
                // The heading sits above the weighted box, so it stays at the top of the column.
                Text(
                    text = stringResource(R.string.scr_request_description_voice_recording_lbl_describe_problem_by_voice),
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h2
                )
                // The weight of 1f gives this box all the height left over after the heading and
                // the control button. This keeps the button pinned to the bottom and centres the
                // microphone image in the remaining space.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Top,
                        horizontalAlignment = CenterHorizontally
                    ) {
                        // The image is decorative, so contentDescription is null and accessibility
                        // services skip it. The rounded clip is applied before the background, so
                        // the background fill follows the rounded shape.
                        Image(
                            modifier = Modifier
                                .size(120.dp)
                                .clipRounded()
                                .background(UiKit.components.themeColors().audioControlBackground),
                            painter = painterResource(id = R.drawable.csdk_ic_voice_input),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(UiKit.components.themeColors().button.enabledPrimary)
                        )
                        // The timer is visible only while the state is Started. After recording
                        // stops it animates out, so the Stopped chronometer value is hidden from
                        // the user.
                        AnimatedVisibility(
                            visible = screenState.content.voiceInputState is Started
                        ) {
                            Column(
                                verticalArrangement = Top,
                                horizontalAlignment = Start
                            ) {
                                // The spacer sits inside the animated column, so the 32 dp gap
                                // appears and disappears together with the timer instead of
                                // leaving empty space under the image.
                                Spacer(modifier = Modifier.height(32.dp))
                                Chronometer(chronometerState.value)
                            }
                        }

                    }
                }
                // Each VoiceInputState maps to a matching button state with a resolved label.
                // Every event from the button is wrapped in AudioRecordingControlButton before it
                // reaches the model, so the button itself holds no recording logic.
                AudioRecordingControlButton(
                    modifier = Modifier.fillMaxWidth(),
                    audioRecordingControlButtonState = when (screenState.content.voiceInputState) {
                        // Only Ready shows the start label. Both Started and Recorded use the
                        // end-recording text and differ only in the button state type.
                        Ready -> AudioRecordingControlButtonState.Ready(stringResource(R.string.scr_any_lbl_start_recording))
                        is Recorded -> AudioRecordingControlButtonState.Recorded(stringResource(R.string.scr_any_lbl_end_recording))
                        Started -> AudioRecordingControlButtonState.Started(stringResource(R.string.scr_any_lbl_end_recording))
                    },
                    onEvent = { event ->
                        model.onScreenEvent(RequestDescriptionVoiceRecordingScreenEvent.AudioRecordingControlButton(event))
                    }
                )

            }
        }
    }
}
