/*
 * Actions that the requests screen can report, grouped into nested sealed hierarchies so that a
 * when over them can be exhaustive. Item, swipe, audio, chip and rating events carry the request
 * id or the nested event they wrap. The remaining events are parameterless singletons.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.base.audioplayer.AudioPlayerEvent
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheetEvent

internal sealed class RequestsScreenEvent {

    object OnGetPageRetry : RequestsScreenEvent()

    object RequestsRefreshRequested : RequestsScreenEvent()

    sealed class Toolbar : RequestsScreenEvent() {
        object BackButtonClicked : Toolbar()
        object FilterButtonClicked : Toolbar()
    }

    sealed class RequestItemEvent : RequestsScreenEvent() {

        class Clicked(val requestItemId: Int) : RequestItemEvent()

        /**
         * Swipe actions identify their request by the same Int id that Clicked uses.
         */
        sealed class SwipeActionEvent : RequestItemEvent() {

            class Cancel(val requestItemId: Int) : SwipeActionEvent()
            class Close(val requestItemId: Int) : SwipeActionEvent()
        }
        
        class DescriptionAudioEvent(val audioPlayerEvent: AudioPlayerEvent) : RequestItemEvent()
    }

    class ChipGroup(val chipGroupEvent: ChipGroupEvent<RequestFilterChipItem>) : RequestsScreenEvent()

    object AddRequestButtonClicked : RequestsScreenEvent()

    object LastRequestItemReached : RequestsScreenEvent()

    object AddPlacementButtonClicked : RequestsScreenEvent()

    class RateRequest(val rateRequestBottomSheetEvent: RateRequestBottomSheetEvent) : RequestsScreenEvent()
}
