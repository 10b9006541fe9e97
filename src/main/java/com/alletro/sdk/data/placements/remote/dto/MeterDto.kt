/*
 * Converts meter records both ways between MeterDto and the Meter model, and hands the nested
 * last_values object to MeterReadingsDto. toModel groups the two verification dates into a
 * MeterVerificationInfo and turns missing optional strings into empty ones. Meter.toDto takes the
 * dates back out of that info object.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.data.placements.remote.dto.MeterReadingsDto.Companion.toDto
import com.alletro.sdk.models.placements.Meter
import com.alletro.sdk.models.placements.MeterVerificationInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MeterDto(
    @Json(name = "id") val id: String,
    @Json(name = "serial_number") val serialNumber: String?,
    @Json(name = "title") val title: String,
    @Json(name = "model") val model: String?,
    @Json(name = "prev_verification") val previousVerificationDate: String?,
    @Json(name = "next_verification") val nextVerificationDate: String?,
    @Json(name = "value") val lastReadings: Double,
    @Json(name = "account") val accountId: String?,
    @Json(name = "serviceName") val serviceName: String?,
    @Json(name = "active") val isActive: Boolean,
    @Json(name = "last_values") val readings: MeterReadingsDto?,
) {
    internal companion object {
        /**
         * Empty strings are copied back as empty, not null, so a DTO with a null model comes back
         * with model "" after toModel then toDto.
         */
        fun Meter.toDto(): MeterDto {
            return MeterDto(
                id = id,
                serialNumber = serialNumber,
                title = title,
                model = model,
                previousVerificationDate = verificationInfo.previousVerificationDate,
                nextVerificationDate = verificationInfo.nextVerificationDate,
                readings = readings?.toDto(),
                accountId = accountId,
                serviceName = serviceName,
                isActive = isActive,
                lastReadings = lastReadings,
            )
        }
    }

    fun toModel(): Meter {
        // model, accountId and serviceName turn null into "", while serialNumber, the readings and
        // both verification dates stay nullable.
        return Meter(
            id = id,
            serialNumber = serialNumber,
            title = title,
            model = model.orEmpty(),
            readings = readings?.toModel(),
            accountId = accountId.orEmpty(),
            serviceName = serviceName.orEmpty(),
            isActive = isActive,
            lastReadings = lastReadings,
            verificationInfo = MeterVerificationInfo(
                previousVerificationDate = previousVerificationDate,
                nextVerificationDate = nextVerificationDate,
            )
        )
    }
}
