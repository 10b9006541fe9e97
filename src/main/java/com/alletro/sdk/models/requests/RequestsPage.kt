/*
 * One page of requests, with its page number and a total item count.
 */
package com.alletro.sdk.models.requests

data class RequestsPage(
    val pageNumber: Int,
    val totalItemsCount: Int,
    val requests: List<Request>
)
