/*
 * Turns a RequestKind into the item shown on the request kind selection screen, copying only its
 * id and name.
 */
package com.alletro.sdk.ui.requests.createrequest.requestkindselection

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.RequestKind
import javax.inject.Inject

internal class RequestKindToSelectionItemMapper @Inject constructor() : Mapper<RequestKind, RequestKindSelectionItem> {
    override fun transform(source: RequestKind): RequestKindSelectionItem = RequestKindSelectionItem(
        id = source.id,
        name = source.name
    )
}
