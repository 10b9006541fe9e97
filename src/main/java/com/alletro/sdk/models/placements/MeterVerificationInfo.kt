package com.alletro.sdk.models.placements

/**
 * Represents meter verification (metrology audit) information.
 *
 * Contains the dates of the previous and next scheduled verifications.
 *
 * @property previousVerificationDate Date of the last verification. Can be null.
 * @property nextVerificationDate Date of the next scheduled verification. Can be null.
 */
class MeterVerificationInfo(
    val previousVerificationDate: String?,
    val nextVerificationDate: String?,
)
