/*
 * Picks the localized screen title for a request type, using string resources from the application
 * context.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.RequestType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RequestTypeToTitleMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) : Mapper<RequestType, String> {
    override fun transform(source: RequestType): String {
        // Each RequestType has its own branch and there is no else. A new type must be given a
        // title here before this code compiles.
        return when (source) {
            RequestType.Utility -> context.getString(R.string.scr_any_lbl_utility_request)
            RequestType.Housing -> context.getString(R.string.scr_any_lbl_housing_request)
            RequestType.Commercial -> context.getString(R.string.scr_any_lbl_commercial_request)
        }
    }
}
