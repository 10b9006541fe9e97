/*
 * Copies a request kind's id and name into the spinner item used to choose the kind.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.ui.requests.editrequest.item.RequestKindSpinnerItem
import javax.inject.Inject

internal class RequestKindToSpinnerItemMapper @Inject constructor() : Mapper<RequestKind, RequestKindSpinnerItem> {
    override fun transform(source: RequestKind): RequestKindSpinnerItem {
        // Only id and name are carried over, and no other fields of RequestKind reach the spinner.
        return RequestKindSpinnerItem(
            id = source.id,
            name = source.name,
        )
    }
}
