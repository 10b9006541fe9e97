package com.alletro.sdk.data.payment.remote.mapper

import com.alletro.sdk.models.payment.Payment

/**
 * Промежуточный заказ
 */
internal class OrderAlletro(
    val amountCopecks: Int,
    val taxAmountCopecks: Int,
    val payments: List<Payment>
)
