/*
 * Defines the three request tabs with their position and title, and maps each tab to the
 * RequestType of the same name.
 */
package com.alletro.sdk.ui.requests.main.item

import androidx.annotation.StringRes
import com.alletro.sdk.R
import com.alletro.sdk.models.requests.RequestType

enum class RequestsTabItem(
    val index: Int,
    @get:StringRes val titleResId: Int
) {
    Utility(0, R.string.scr_requests_lbl_utility_requests),
    Housing(1, R.string.scr_requests_lbl_housing_requests),
    Commercial(2, R.string.scr_requests_lbl_commercial_requests);

    /**
     * A new tab won't compile until it is mapped here.
     */
    fun toRequestType(): RequestType =
        when(this) {
            Utility -> RequestType.Utility
            Housing -> RequestType.Housing
            Commercial -> RequestType.Commercial
        }
}
