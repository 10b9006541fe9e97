/*
 * One payment line: target account with its amount and tax.
 */
package com.alletro.app.models.payment

class Payment(
    val account: String,
    val amount: Int,
    val taxAmount: Int
)
