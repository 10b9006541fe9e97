package com.alletro.sdk.ui.requests.requestdetails.mapper

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.ui.requests.requestdetails.item.RequestDetailsBottomSheetMenuItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class RequestToRequestActionMenuButtonsMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) : Mapper<Request, List<RequestDetailsBottomSheetMenuItem>> {

    override fun transform(source: Request): List<RequestDetailsBottomSheetMenuItem> {
        // A request with no placementId gets no menu at all, not even the download buttons.
        if (source.placementId == null)
            return emptyList()

        // The order of appends sets the menu order: PDF, receipt, edit, cancel. An empty list
        // means no action applies.
        val result: MutableList<RequestDetailsBottomSheetMenuItem> = mutableListOf()

        source.pdfUrl?.let { url ->
            result += RequestDetailsBottomSheetMenuItem.DownloadPdf(
                name = context.getString(R.string.scr_any_btn_download_pdf),
                downloadUrl = url,
            )
        }
        // Needs both orderInfo and its receipt to be non-null. A missing link in the chain just
        // drops the button.
        source.orderInfo?.receipt?.let { receipt ->
            result += RequestDetailsBottomSheetMenuItem.DownloadReceipt(
                name = context.getString(R.string.scr_any_btn_download_receipt),
                downloadUrl = receipt.url,
            )
        }
        if (source.isEditable) {
            result += RequestDetailsBottomSheetMenuItem.Edit(
                name = context.getString(R.string.scr_request_details_btn_edit_request),
                itemId = source.id,
            )
        }
        if (source.isCancellable) {
            result += RequestDetailsBottomSheetMenuItem.Cancel(
                name = context.getString(R.string.scr_request_details_btn_cancel_request),
                itemId = source.id,
            )
        }

        return result
    }
}
