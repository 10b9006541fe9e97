package com.alletro.sdk.ui.requests.requestdetails.item

import com.alletro.sdk.services.link.Link
import com.alletro.sdk.ui.requests.requestdetails.RequestDetailsBottomSheetEvent

/**
 * Элемент меню [com.alletro.sdk.ui.requests.requestdetails.RequestDetailsBottomSheet].
 */
internal sealed class RequestDetailsBottomSheetMenuItem {
    /**
     * Название элемента меню.
     */
    abstract val text: String

    /**
     * Скачать чек.
     */
    class DownloadReceipt(
        override val text: String,
        val url: String
    ) : RequestDetailsBottomSheetMenuItem()

    /**
     * Скачать выписку.
     */
    class DownloadPdf(
        override val text: String,
        val url: String
    ) : RequestDetailsBottomSheetMenuItem()

    /**
     * Редактировать заявку.
     */
    class Edit(
        override val text: String,
        val requestId: Int
    ) : RequestDetailsBottomSheetMenuItem()

    /**
     * Отозвать заявку.
     */
    class Cancel(
        override val text: String,
        val requestId: Int
    ) : RequestDetailsBottomSheetMenuItem()

    /**
     * @return преобразует объект к событию [RequestDetailsBottomSheetEvent.Menu].
     */
    fun toEvent(): RequestDetailsBottomSheetEvent.Menu = when (this) {
        is DownloadPdf -> RequestDetailsBottomSheetEvent.Menu.DownloadPdfClicked(Link.Url(url))
        is DownloadReceipt -> RequestDetailsBottomSheetEvent.Menu.DownloadReceiptClicked(Link.Url(url))
        is Edit -> RequestDetailsBottomSheetEvent.Menu.EditRequestClicked(requestId)
        is Cancel -> RequestDetailsBottomSheetEvent.Menu.CancelRequestClicked(requestId)
    }
}
