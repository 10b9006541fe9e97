/*
 * Outcomes of the audio recording permission request that the screen reacts to.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

sealed interface AudioRecordingPermissionEvent {
    object Granted: AudioRecordingPermissionEvent
    object PermanentlyDenied: AudioRecordingPermissionEvent
}
