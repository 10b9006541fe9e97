/*
 * Turns one request into its list row by passing it to the view model's request-to-item mapper.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.ui.requests.main.item.RequestItem

internal suspend fun RequestsViewModel.requestToItem(
    request: Request
): RequestItem {
    return mappers.requestToItemMapper.transform(request)
}
