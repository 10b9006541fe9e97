/*
 * Defines the events the request details bottom sheet can raise. Being sealed, a `when` over them
 * can handle every case without an else branch.
 */
package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.services.link.Link

internal sealed class RequestDetailsBottomSheetEvent {
    sealed class Menu : RequestDetailsBottomSheetEvent() {
        class CancelRequestClicked(val requestId: Int) : Menu()
        class EditRequestClicked(val requestId: Int) : Menu()
        class DownloadPdfClicked(val pdfUrlClicked: Link.Url) : Menu()
        class DownloadReceiptClicked(val receiptUrlClicked: Link.Url) : Menu()
    }

    /**
     * Wraps rating events so they reach the same handler as menu events.
     */
    class RateRequest(val rateRequestBottomSheetEvent: RateRequestBottomSheetEvent) :
        RequestDetailsBottomSheetEvent()
}
