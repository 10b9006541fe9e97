/*
 * Defines a request kind with its type, an optional icon link and the input fields its form uses.
 */
package com.alletro.sdk.models.requests

class RequestKind(
    val id: String,
    val name: String,
    val type: RequestType,
    val iconUrl: String?,
    val inputFields: List<RequestInputField>
)
