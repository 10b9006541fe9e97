/*
 * Three button states, each carrying its own label. toEvent turns the current state into the click
 * event, so the state alone decides what the button does.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

sealed interface AudioRecordingControlButtonState {
    class Ready(override val buttonText: String): AudioRecordingControlButtonState
    class Started(override val buttonText: String): AudioRecordingControlButtonState
    class Recorded(override val buttonText: String): AudioRecordingControlButtonState

    val buttonText: String

    /**
     * The when covers every sealed subtype: Ready gives start, Started gives end and Recorded
     * gives reset. A new state needs a branch here.
     */
    fun toEvent(): AudioRecordingControlButtonEvent {
        return when (this) {
            is Ready -> AudioRecordingControlButtonEvent.StartButtonClicked
            is Started -> AudioRecordingControlButtonEvent.EndButtonClicked
            is Recorded -> AudioRecordingControlButtonEvent.ResetButtonClicked
        }
    }
}
