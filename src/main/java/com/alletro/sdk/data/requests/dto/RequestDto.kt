package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO заявки.
 */
@JsonClass(generateAdapter = true)
data class RequestDto(

    @Json(name = "id") val id: Int,

    /** ID категории. */
    @Json(name = "type") val categoryId: String,

    /** ID вида. */
    @Json(name = "appealRequisitionType") val typeId: String,

    /** ID подвида. */
    @Json(name = "appealRequisitionKind") val kindId: String,

    /** Описание. */
    @Json(name = "message") val description: String,

    /** ID поставщика. */
    @Json(name = "supplier") val supplierId: String?,

    @Json(name = "isUrgent") val isUrgent: Boolean,
    @Json(name = "isEmergency") val isEmergency: Boolean,
    /** Платная заявка (`isPayment`). */
    @Json(name = "isPayment") val isPaid: Boolean,

    /** Текст адреса объекта заявки. */
    @Json(name = "mcAddress") val mcAddress: String?,
    @Json(name = "mcSector") val mcSector: String?,

    /** Номер заявки. */
    @Json(name = "number") val number: String,

    /** Статус заявки. */
    @Json(name = "status") val statusId: String,

    /** Место (`placement`). */
    @Json(name = "placement") val placementId: String?,

    /** Прикреплённые файлы. */
    @Json(name = "files") val clippedFiles: List<ClippedFileDto>,

    /** Дополнительные поля заявки. */
    @Json(name = "additionalFields") val additionalFields: List<RequestAdditionalFieldDto>?,

    /** ID работы. */
    @Json(name = "work") val workId: String?,

    /** Сумма. */
    @Json(name = "amount") val amount: Int?,
    @Json(name = "taxAmount") val taxAmount: Int?,
    /** 0 — наличные, 1 — безналичные. */
    @Json(name = "paymentType") val paymentType: Int,

    @Json(name = "handyman") val responsiblePerson: ResponsiblePersonDto?,

    /** Запланированное начало работы. */
    @Json(name = "performingStartedAtPlan") val plannedArrivalDateTime: String?,
    /** Заказ. */
    @Json(name = "order") val order: RequestOrderDto?,
    /** Платежный статус. */
    @Json(name = "paymentStatus") val paymentStatus: Int,

    @Json(name = "createdAt") val createdAt: String,
    /** URL печатной формы заявки. */
    @Json(name = "pdf") val pdfUrl: String?,
    /** Запланированный срок завершения. */
    @Json(name = "planned_end_date") val plannedEndDate: String?,
    /** Фактическое завершение работы. */
    @Json(name = "performingEndedAt") val performingEndedAt: String?,
) {
    /** Способ оплаты. */
    companion object {
        /**
         * Codes for paymentType, which arrives as a plain Int rather than an enum. Any other
         * number from the server still parses and matches neither constant, so checks against
         * these need a fallback branch.
         */
        const val PAYMENT_METHOD_CASH = 0
        /**
         * Cashless payment. Both values must stay equal to the server's paymentType codes (0 cash,
         * 1 cashless, as noted on the field), because nothing maps or validates the number on the
         * way in.
         */
        const val PAYMENT_METHOD_CASHLESS = 1
    }
}
