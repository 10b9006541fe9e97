/*
 * Reads and writes one year of consumption history as a JSON object with four required keys.
 * fromJson collects values by key into nullable locals and validates them only after the whole
 * object is read. It rejects an explicit null straight away, and it rejects an absent key once the
 * object ends. toJson writes the keys back, with the month entries handled by a list adapter
 * obtained from Moshi.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MeterYearConsumptionHistoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeterYearConsumptionHistoryDto>() {
    /**
     * The index of each name must match its branch in fromJson: 0 is period, 1 is value, 2 is
     * consumption, 3 is children.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period",
            "value", "consumption", "children")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "year")

    /**
     * The list's element type is MeterMonthConsumptionHistoryDto, so each child object is parsed
     * by whatever adapter Moshi resolves for that class.
     */
    private val listOfMeterMonthConsumptionHistoryDtoAdapter:
            JsonAdapter<List<MeterMonthConsumptionHistoryDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MeterMonthConsumptionHistoryDto::class.java), emptySet(),
            "metersMonthConsumptionHistory")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("MeterYearConsumptionHistoryDto")
            .append(')') }

    /**
     * The locals are named after the JSON keys, while the error messages pass the Kotlin property
     * name first and the JSON key second.
     */
    override fun fromJson(reader: JsonReader): MeterYearConsumptionHistoryDto {
        var period: String? = null
        var value: String? = null
        var consumption: String? = null
        var children: List<MeterMonthConsumptionHistoryDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, because every property is non-null.
                0 -> period = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year",
                        "period", reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readings",
                        "value", reader)
                2 -> consumption = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("consumption", "consumption", reader)
                // A "children" value of [] is accepted as an empty list; only null is rejected.
                3 -> children = listOfMeterMonthConsumptionHistoryDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("metersMonthConsumptionHistory", "children",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is caught here. For example,
        // {"period":"x","value":"1","consumption":"1"} fails with missingProperty for
        // metersMonthConsumptionHistory and "children".
        return MeterYearConsumptionHistoryDto(
            year = period ?: throw Util.missingProperty("year", "period", reader),
            readings = value ?: throw Util.missingProperty("readings", "value", reader),
            consumption = consumption ?: throw Util.missingProperty("consumption", "consumption",
                    reader),
            metersMonthConsumptionHistory = children ?:
                        throw Util.missingProperty("metersMonthConsumptionHistory", "children", reader)
        )
    }

    /**
     * A null DTO throws; callers wanting null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MeterYearConsumptionHistoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, value_.year)
        writer.name("value")
        stringAdapter.toJson(writer, value_.readings)
        writer.name("consumption")
        stringAdapter.toJson(writer, value_.consumption)
        writer.name("children")
        listOfMeterMonthConsumptionHistoryDtoAdapter.toJson(writer,
                value_.metersMonthConsumptionHistory)
        writer.endObject()
    }
}
