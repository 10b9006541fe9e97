/*
 * Click events of the recording control button, one for each state that toEvent maps from.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

sealed class AudioRecordingControlButtonEvent {
    object StartButtonClicked: AudioRecordingControlButtonEvent()
    object EndButtonClicked: AudioRecordingControlButtonEvent()
    object ResetButtonClicked: AudioRecordingControlButtonEvent()
}
