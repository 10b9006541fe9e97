/*
 * Maps each request to a list item with the view model's mapper, keeping the order. It stores the
 * result in the screen content as an immutable list.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.models.requests.Request
import kotlinx.collections.immutable.toImmutableList

internal class RequestsListUpdate(private val model: RequestsViewModel) {

    suspend operator fun invoke(list: List<Request>) {
        val items = list.map { request ->
            model.mappers.requestToItemMapper.transform(request)
        }
        model.updateScreenContent { it.copy(requestsItems = items.toImmutableList()) }
    }
}
