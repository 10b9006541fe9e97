/*
 * Builds the action-menu entries for a request's details bottom sheet, turning each present link
 * or allowed action into a menu item with a localized label read through the application Context.
 * Items are appended in a fixed order, so the menu shows them as PDF, receipt, edit, cancel, each
 * only when its own condition holds.
 */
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
        // A request without a placement gets no actions at all, even if it has a PDF, a receipt,
        // or edit and cancel flags set.
        if (source.placementId == null)
            return emptyList()

        val result: MutableList<RequestDetailsBottomSheetMenuItem> = mutableListOf()

        source.pdfUrl?.let { url ->
            result += RequestDetailsBottomSheetMenuItem.DownloadPdf(
                text = context.getString(R.string.scr_any_btn_download_pdf),
                url = url,
            )
        }
        // Skipped when either orderInfo or its receipt is null.
        source.orderInfo?.receipt?.let { receipt ->
            result += RequestDetailsBottomSheetMenuItem.DownloadReceipt(
                text = context.getString(R.string.scr_any_btn_download_receipt),
                url = receipt.url,
            )
        }
        if (source.isEditable) {
            result += RequestDetailsBottomSheetMenuItem.Edit(
                text = context.getString(R.string.scr_request_details_btn_edit_request),
                requestId = source.id,
            )
        }
        if (source.isCancellable) {
            result += RequestDetailsBottomSheetMenuItem.Cancel(
                text = context.getString(R.string.scr_request_details_btn_cancel_request),
                requestId = source.id,
            )
        }

        return result
    }
}
