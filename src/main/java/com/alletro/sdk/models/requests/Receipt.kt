/*
 * Holds a receipt's link, number and date-time, all kept as plain strings.
 */
package com.alletro.sdk.models.requests

class Receipt(
    val url: String,
    val number: String,
    val dateTime: String
)
