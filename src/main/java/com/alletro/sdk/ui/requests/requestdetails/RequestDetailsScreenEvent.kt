/*
 * Defines each user action on the request details screen as a sealed hierarchy, grouped by where
 * it comes from: toolbar, responsible person, info card, messenger button, action button and
 * payment receipt.
 */
package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.services.link.Link
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerEvent

internal sealed class RequestDetailsScreenEvent {

    sealed class ToolbarEvent : RequestDetailsScreenEvent() {
        /**
         * These are objects because they carry no data, so one instance serves every click.
         */
        object MenuButtonClicked : ToolbarEvent()
        object BackButtonClicked : ToolbarEvent()
    }

    sealed class ResponsiblePersonItemEvent : RequestDetailsScreenEvent() {
        class ResponsiblePersonPhoneNumberClicked(val phoneNumberClicked: Link.PhoneNumber) :
            ResponsiblePersonItemEvent()
    }

    object GoToMessengerButtonClicked : RequestDetailsScreenEvent()

    sealed class InfoCardEvent : RequestDetailsScreenEvent() {
        class File(val fileEvent: FileEvent) : InfoCardEvent()
        class AudioPlayer(val audioPlayerEvent: AudioPlayerEvent) : InfoCardEvent()
        /**
         * The supplier id is a `String`, while the bottom sheet events identify requests by `Int`.
         */
        class SupplierClicked(val supplierId: String) : InfoCardEvent()
    }

    class ActionButtonClicked(val actionButtonType: RequestDetailsActionButton) :
        RequestDetailsScreenEvent()

    /**
     * Carries a plain `String`, not a `Link.Url` like the bottom sheet download events.
     */
    class PaymentReceiptClicked(val url: String) : RequestDetailsScreenEvent()
}
