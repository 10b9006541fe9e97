/*
 * Holds a payment amount in copecks and a date, both nullable.
 */
package com.alletro.sdk.data.placements.remote.dto

class Payment(
    val amountCopecks: Int?,
    val date: String?
)
