/*
 * Events the voice recording screen emits: back navigation, plus wrappers that forward button and
 * permission events, so that one handler receives every screen event.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

sealed class RequestDescriptionVoiceRecordingScreenEvent {
    object BackTopBarButtonClicked: RequestDescriptionVoiceRecordingScreenEvent()
    class AudioRecordingControlButton(
        val audioRecordingControlButtonEvent: AudioRecordingControlButtonEvent
    ): RequestDescriptionVoiceRecordingScreenEvent()
    class AudioRecordingPermission(
        val audioRecordingPermissionEvent: AudioRecordingPermissionEvent
    ): RequestDescriptionVoiceRecordingScreenEvent()
}
