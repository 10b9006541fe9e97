/*
 * Records one payment against an order, with the base and tax amounts kept separately in copecks.
 */
package com.alletro.sdk.models.requests

class RequestPayment(
    val id: String,
    val accountId: String?,
    val amountCopecks: Int,
    val taxAmountCopecks: Int
)
