/*
 * One entry in an Order's payments list: account, shop, amount and tax in copecks.
 */
package com.alletro.sdk.models.payment

class Payment(
        val accountId: String,
        val amountCopecks: Int,
        val taxAmountCopecks: Int,
        val shopId: String) {
}
