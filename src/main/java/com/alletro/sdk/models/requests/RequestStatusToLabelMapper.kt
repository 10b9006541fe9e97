/*
 * Maps each request status to its display label, read from the string resources through the
 * application Context that Hilt injects.
 */
package com.alletro.sdk.models.requests

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RequestStatusToLabelMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<RequestStatus, String> {

    /**
     * The when is exhaustive over the enum, so adding a status stops compilation until a label is
     * mapped here. Each call reads the string again from the context.
     */
    override fun transform(source: RequestStatus) =
        when(source) {

            RequestStatus.Created -> context.getString(R.string.scr_any_lbl_request_status_created)
            RequestStatus.InProgress -> context.getString(R.string.scr_any_lbl_request_status_in_progress)
            RequestStatus.Cancelled -> context.getString(R.string.scr_any_lbl_request_status_cancelled)
            RequestStatus.Completed -> context.getString(R.string.scr_any_lbl_request_status_completed)
            RequestStatus.Delayed -> context.getString(R.string.scr_any_lbl_request_status_delayed)
            RequestStatus.Closed -> context.getString(R.string.scr_any_lbl_request_status_closed)
        }
}
