package com.alletro.sdk.services

/**
 * Сущность для агрегирования информации об оплате
 *
 * @param amountCopecks сумма оплаты в копейках без налогов
 * @param taxCopecks сумма налога в копейках
 * @param isMinTaxReached был ли преодолен необходимый минимум налога
 */
class TotalPayment(
    val amountCopecks: Int,
    val taxCopecks: Int,
    val isMinTaxReached: Boolean,
) {
    /**
     * Computed once at construction; example: 10000 + 150 gives 10150.
     */
    val amountWithTaxCopecks = amountCopecks + taxCopecks // сумма с учетом всех налогов
}
