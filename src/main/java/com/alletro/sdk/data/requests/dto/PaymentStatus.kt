/*
 * Two-state payment flag; declaration order gives NotPaid ordinal 0 and Paid ordinal 1.
 */
package com.alletro.sdk.data.requests.dto

enum class PaymentStatus {
    NotPaid,
    Paid
}
