/*
 * A consumer's id, contact details, full name and five boolean settings, as plain values.
 */
package com.alletro.app.data.model

class Consumer(
    val id: String,
    val phone: String,
    val email: String,
    val fullName: String,
    val remindIndication: Boolean,
    val remindPay: Boolean,
    val messageRSO: Boolean,
    val personal: Boolean,
    val ad: Boolean
)
