/*
 * Lists the request statuses shown in the list, each linking an icon, a label and colors from the
 * SDK resources to one status.
 */
package com.alletro.sdk.ui.requests.main.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alletro.sdk.R

/**
 * Each constant uses the same color resource for its icon and its text.
 */
enum class RequestItemStatus(
    @get:DrawableRes
    val iconRes: Int,
    @get:StringRes
    val textRes: Int,
    @get:ColorRes
    val iconColorRes: Int,
    @get:ColorRes
    val textColorRes: Int
) {
    Created(R.drawable.csdk_ic_rounded_plus, R.string.scr_requests_lbl_created_request_status, R.color.yellow, R.color.yellow),
    Completed(R.drawable.csdk_ic_completed, R.string.scr_requests_lbl_completed_request_status, R.color.green, R.color.green),
    InProgress(R.drawable.csdk_ic_in_progress, R.string.scr_requests_lbl_in_progress_request_status, R.color.orange, R.color.orange),
    Cancelled(R.drawable.csdk_ic_canceled, R.string.scr_requests_lbl_cancelled_request_status, R.color.red, R.color.red),
    Delayed(R.drawable.csdk_ic_delayed, R.string.scr_requests_lbl_delayed_request_status, R.color.gray_placeholder, R.color.gray_placeholder),
    Closed(R.drawable.csdk_ic_closed_status, R.string.scr_requests_lbl_closed_request_status, R.color.dark_blue, R.color.dark_blue);

    /**
     * Only a Created request reports cancellation as available; every other status, including
     * InProgress and Delayed, returns false.
     */
    val isCancellationAvailable: Boolean
        get() = this == Created
}
