/*
 * Extended account record that carries a full Service object. At construction it derives, once, a
 * total amount owed and a flag for whether anything is payable.
 */
package com.alletro.sdk.models.accounts

import com.alletro.sdk.common.positiveOrZero
import com.alletro.sdk.data.placements.remote.dto.Payment
import com.alletro.sdk.models.placements.Meter
import com.alletro.sdk.models.services.Service

class AccountFull(
    val id: String,
    val number: String,
    val shopId: String,
    val ownerFullName: String,
    val isActive: Boolean?,
    val discount: Long?,
    val numberPeople: String?,
    val balanceCopecks: Int?,
    val supplierId: String?,
    val address: String?,
    val status: AccountStatus,
    val penaltyCopecks: Int?,
    val supplierName: String?,
    val service: Service?,
    val lastPayment: Payment?,
    val meters: List<Meter>,
    val percentTax: Int,
    val lastUpdateDate: String?,
    val description: String?,
) {
    /**
     * Null amounts count as zero. For example, balance -500 and penalty -200 stay as -700, while a
     * null balance becomes 0 and sends both values through positiveOrZero.
     */
    val totalAmountCopecks = run {
        var balance = balanceCopecks ?: 0
        var penalties = penaltyCopecks ?: 0
        // Only when both are negative is the raw (negative) sum kept
        if (balance >= 0 || penalties >= 0) {
            balance = balance.positiveOrZero()
            penalties = penalties.positiveOrZero()
        }

        balance + penalties
    }

    /**
     * True if either part is above zero, so balance 300 with penalty -200 still counts as payable.
     */
    val isPositiveAmountToPay =
        (balanceCopecks ?: 0) > 0 || (penaltyCopecks ?: 0) > 0
}
