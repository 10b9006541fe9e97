package com.alletro.sdk.services

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.roundToInt

class PaymentService @Inject constructor() {
    companion object {
        private const val COPECKS_IN_RUBLE = 100.0
    }

    /**
     * Возврат величины платы по переданной сумме в рублях и проценте налога
     *
     * @return Возвращает сумму платы в копейках
     */
    fun getTaxAmountCopecks(amountRubles: Double, taxPercent: Int): Int {
        // Rubles times percent already equals copecks, since ×100 and ÷100 cancel: 150.0 rubles at
        // 3% gives 450.
        return roundAmountToInt(amountRubles * taxPercent)
    }

    /**
     * Возврат величины платы по переданной сумме в копейках и проценте налога
     *
     * @return Возвращает сумму платы в копейках
     */
    fun getTaxAmountCopecks(amountCopecks: Int, taxPercent: Int): Int {
        // Example: 1234 copecks at 5% is 61.7, rounded to 62.
        return roundAmountToInt(amountCopecks.toDouble() * taxPercent / 100)
    }

    /**
     * Расчет чистой суммы, суммы налога и суммы с учетом налога
     *
     * @param payments список с обощенной информации (amountCopecks, taxPercent) об оплатах. Суммы указаны в копейках
     * @param minTaxCopecks минимальное значение величины платы
     * @param isTaxEnabled флаг вкл/выкл налог
     *
     * @return возвращает общую информацию об оплате
     * (итоговая сумма, сумма налога не ниже минимальной, достигнут ли минимум по сумме налога)
     */
    fun getTotalPayment(
        payments: List<Payment>,
        minTaxCopecks: Int,
        isTaxEnabled: Boolean
    ): TotalPayment {
        val amountCopecksTotal: Int = payments.sumOf { it.amountCopecks }

        var taxAmount = 0

        if (isTaxEnabled) {
            // Tax is rounded per payment and then summed, so the total can differ from rounding
            // the summed tax.
            taxAmount = payments.sumOf { getTaxAmountCopecks(it.amountCopecks, it.taxPercent) }
        }

        // Сумма налога не опускается ниже минимального порога
        val finalTaxAmount = when {
            !isTaxEnabled -> 0
            // Example: tax 30 with minimum 50 gives 50, and isMinTaxReached is false.
            taxAmount < minTaxCopecks -> minTaxCopecks
            else -> taxAmount
        }

        // With tax disabled the minimum counts as reached and the tax is 0.
        return TotalPayment(
            amountCopecksTotal,
            finalTaxAmount,
            !isTaxEnabled || taxAmount >= minTaxCopecks
        )
    }

    /**
     * A null amount is treated as zero rubles.
     */
    fun rublesToCopecks(rubles: Double?) = roundAmountToInt((rubles ?: 0.0) * COPECKS_IN_RUBLE)

    /**
     * Осуществление корректного округления до целого числа в меньшую или большую сторону
     *
     * @param amount Входная сумма с копейками или без
     *
     * @return Целое число в копейках
     */
    private fun roundAmountToInt(amount: Double): Int {
        // Going through toString gives BigDecimal the short decimal form, not the binary
        // expansion. HALF_EVEN rounds ties to even: 2.5 gives 2, 3.5 gives 4.
        return BigDecimal(amount.toString()).setScale(0, RoundingMode.HALF_EVEN).toDouble()
            .roundToInt()
    }
}
