/*
 * Renders the recording control as a primary button labelled with the current state's text. A
 * click turns that state into its event and passes it to onEvent.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alletro.sdk.ui.theme.UiKit

@Composable
fun AudioRecordingControlButton(
    audioRecordingControlButtonState: AudioRecordingControlButtonState,
    modifier: Modifier = Modifier,
    onEvent: (AudioRecordingControlButtonEvent) -> Unit
) {
    with(UiKit.components) {
        ButtonPrimary(
            modifier,
            true,
            audioRecordingControlButtonState.buttonText,
            Modifier
        ) {
            // The event is derived from the state at click time, so the caller must pass a new
            // state for the next click to send a different event.
            onEvent(audioRecordingControlButtonState.toEvent())
        }
    }
}
