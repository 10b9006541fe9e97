/*
 * Carries the form sent to create a request. Several JSON keys differ from the property names:
 * categoryId is stored under "type" and typeId under "appealRequisitionType".
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only supplierId, workId and paymentMethodId may be null. paymentMethodId is a number while the
 * other ids are strings, and additionalFields needs a list, which may be empty.
 */
@JsonClass(generateAdapter = true)
data class RequestCreationFormDto(
    @Json(name = "managementCompany")
    val supplierId: String?,

    @Json(name = "work")
    val workId: String?,

    @Json(name = "type")
    val categoryId: String,

    @Json(name = "appealRequisitionType")
    val typeId: String,

    @Json(name = "appealRequisitionKind")
    val kindId: String,

    @Json(name = "message")
    val description: String,

    @Json(name = "isUrgent")
    val isUrgent: Boolean,

    @Json(name = "paymentType")
    val paymentMethodId: Int?,

    @Json(name = "isEmergency")
    val isEmergency: Boolean,

    @Json(name = "isPayment")
    val isPayment: Boolean,

    @Json(name = "placement")
    val placementId: String,

    @Json(name = "additionalFields")
    val additionalInputFieldsValues: List<InputFieldValueDto>
)
