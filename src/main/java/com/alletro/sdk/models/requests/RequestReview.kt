/*
 * Review of a request: an integer rating and a text comment.
 */
package com.alletro.sdk.models.requests

class RequestReview(
    val rating: Int,
    val comment: String
)
