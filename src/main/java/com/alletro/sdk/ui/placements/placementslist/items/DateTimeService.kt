/*
 * Converts between ISO-8601 UTC instant strings, epoch milliseconds and text built from date
 * patterns. Each OrNull method wraps a throwing method and turns only parse failures into null.
 */
package com.alletro.sdk.ui.placements.placementslist.items

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import javax.inject.Inject

internal class DateTimeService @Inject constructor() {

    companion object {
        const val DEFAULT_DISPLAYED_DATE_PATTERN = "dd.MM.yyyy"
        const val DEFAULT_DISPLAYED_DATE_TIME_PATTERN = "dd.MM.yyyy HH:mm"
        const val REQUEST_ITEM_DATE_TIME_PATTERN = "dd MMMM yyyy, HH:mm"
        const val SECONDS_IN_MINUTE = 60
    }

    /**
     * Парсит дату в формате ISO-8601 (UTC), иначе возвращает [null]
     */
    fun parseUtcOrNull(dateTime: String): String? =
        try {
            // Parsing and then printing the instant returns it in Instant's own ISO-8601 form,
            // which may not match the input text.
            Instant.parse(dateTime).toString()
        } catch (e: DateTimeParseException) {
            null
        }

    fun getUtcFromMillis(millis: Long): String = Instant.ofEpochMilli(millis).toString()

    /**
     * Throws DateTimeParseException on malformed input instead of returning null.
     */
    fun getMillisFromUtc(dateTime: String): Long = Instant.parse(dateTime).toEpochMilli()

    /**
     * Форматирует UTC-дату по паттерну [pattern], при ошибке парсинга возвращает [null]
     */
    fun formatUtcToPatternOrNull(dateTimeUtc: String, pattern: String): String? =
        try {
            // An invalid pattern throws IllegalArgumentException from ofPattern, which is not
            // caught here.
            formatUtcToPattern(dateTimeUtc, pattern)
        } catch (e: DateTimeParseException) {
            null
        }

    /**
     * The result is in the device's default time zone, so one UTC instant can render differently
     * on different devices.
     */
    fun formatUtcToPattern(dateTimeUtc: String, pattern: String): String =
        DateTimeFormatter
            .ofPattern(pattern)
            .withZone(ZoneId.systemDefault())
            .format(Instant.parse(dateTimeUtc))

}
