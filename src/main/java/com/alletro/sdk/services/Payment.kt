package com.alletro.sdk.services

/**
 * Сущность для агрегирования информации об оплате
 *
 * @param amountCopecks сумма оплаты в копейках без налогов
 * @param taxPercent процент налога
 */
class Payment(val amountCopecks: Int, val taxPercent: Int)
