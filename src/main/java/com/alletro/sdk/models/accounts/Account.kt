/*
 * Flat account record with owner, supplier, status and meters, plus optional balance and penalty
 * amounts in copecks.
 */
package com.alletro.sdk.models.accounts

import com.alletro.sdk.data.placements.remote.dto.Payment
import com.alletro.sdk.models.placements.Meter

/**
 * Unlike AccountFull, refers to its service only by serviceId and computes no totals.
 */
class Account(
    val id: String,
    val shopId: String,
    val number: String,
    val ownerFullName: String,
    val status: AccountStatus,
    val isActive: Boolean?,
    val discount: Long?,
    val numberPeople: String?,
    val balanceCopecks: Int?,
    val supplierId: String?,
    val address: String?,
    val penaltyCopecks: Int?,
    val supplierName: String?,
    val lastPayment: Payment?,
    val meters: List<Meter>,
    val serviceId: String?,
    val percentTax: Int,
    val lastUpdate: String?,
    val description: String?,
)
