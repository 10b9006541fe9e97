/*
 * Holds the order tied to a request. Amounts and tax are kept in separate, non-null copeck values,
 * alongside the payments made against it and an optional receipt.
 */
package com.alletro.sdk.models.requests

class RequestOrder(
    val id: String,
    val number: Int,
    val dateTime: String,
    val status: String,
    val placementName: String?,
    val amountCopecks: Int,
    val taxAmountCopecks: Int,
    val payments: List<RequestPayment>,
    val receipt: Receipt?,
    val consumer: String
)
