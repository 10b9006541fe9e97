/*
 * Copies a request kind's id, name and icon URL unchanged into a UI item; it needs no
 * dependencies, so injection builds it directly.
 */
package com.alletro.sdk.ui.requests.main.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.ui.requests.main.RequestKindItem
import javax.inject.Inject

internal class RequestKindToItemMapper @Inject constructor() :
    Mapper<RequestKind, RequestKindItem> {

    override fun transform(source: RequestKind): RequestKindItem = RequestKindItem(
        id = source.id,
        name = source.name,
        iconUrl = source.iconUrl
    )
}
