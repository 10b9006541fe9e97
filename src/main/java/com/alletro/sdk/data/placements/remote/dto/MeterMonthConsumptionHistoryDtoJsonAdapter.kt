/*
 * Converts MeterMonthConsumptionHistoryDto to and from a JSON object with the keys period, value,
 * consumption, type and children. All five properties are required: an explicit null fails during
 * the read loop, and a missing key fails after endObject. The children array is decoded by a List
 * adapter that Moshi builds for the element type MeterDateConsumptionHistoryDto. Writing emits the
 * same five keys in a fixed order, and the numeric type is kept as an Int here rather than turned
 * into a boolean.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MeterMonthConsumptionHistoryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeterMonthConsumptionHistoryDto>() {
    /**
     * The when branches in fromJson are numbered by position in this list, so "period" is 0 and
     * "children" is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "period",
            "value",
            "consumption",
            "type",
            "children",
        )

    /**
     * Shared by the three string properties: monthName, readings and consumption.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "monthName",
        )

    /**
     * Holds "type" as a plain number; the boolean conversion happens only in toModel.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "isReadingsFromSupplier",
        )

    /**
     * The parameterized type keeps the element type, so Moshi can find the adapter for each
     * MeterDateConsumptionHistoryDto inside the list.
     */
    private val listOfMeterDateConsumptionHistoryDtoAdapter:
            JsonAdapter<List<MeterDateConsumptionHistoryDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MeterDateConsumptionHistoryDto::class.java,
            ),
            emptySet(),
            "metersDateConsumptionHistory",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MeterMonthConsumptionHistoryDto)"

    /**
     * Reads one object by looping over its keys, storing each value by index, and then checking
     * that every property was seen.
     */
    override fun fromJson(reader: JsonReader): MeterMonthConsumptionHistoryDto {
        // A local that is still null after the loop means its key never appeared.
        var monthName: String? = null
        var readings: String? = null
        var consumption: String? = null
        var isReadingsFromSupplier: Int? = null
        var metersDateConsumptionHistory: List<MeterDateConsumptionHistoryDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null in any of these five keys fails immediately with the property name and
                // the JSON key.
                0 ->
                    monthName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("monthName", "period", reader)

                1 ->
                    readings =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("readings", "value", reader)

                2 ->
                    consumption =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("consumption", "consumption", reader)

                3 ->
                    isReadingsFromSupplier =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isReadingsFromSupplier",
                                "type",
                                reader,
                            )

                // An empty array is accepted and gives an empty list; only null or absence fails.
                4 ->
                    metersDateConsumptionHistory =
                        listOfMeterDateConsumptionHistoryDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "metersDateConsumptionHistory",
                                "children",
                                reader,
                            )

                -1 -> {
                    // Keys outside options are consumed as a name followed by a value, so they
                    // never reach a branch.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order. For example,
        // {"period":"May","value":"10","consumption":"2","type":1} has no "children" key, so it
        // throws missingProperty for metersDateConsumptionHistory/children.
        return MeterMonthConsumptionHistoryDto(
            monthName = monthName ?: throw Util.missingProperty("monthName", "period", reader),
            readings = readings ?: throw Util.missingProperty("readings", "value", reader),
            consumption =
            consumption
                ?: throw Util.missingProperty("consumption", "consumption", reader),
            isReadingsFromSupplier =
            isReadingsFromSupplier
                ?: throw Util.missingProperty(
                    "isReadingsFromSupplier",
                    "type",
                    reader,
                ),
            metersDateConsumptionHistory =
            metersDateConsumptionHistory
                ?: throw Util.missingProperty(
                    "metersDateConsumptionHistory",
                    "children",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MeterMonthConsumptionHistoryDto?,
    ) {
        // A null value cannot be written here; the message points to the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, value_.monthName)
        writer.name("value")
        stringAdapter.toJson(writer, value_.readings)
        writer.name("consumption")
        stringAdapter.toJson(writer, value_.consumption)
        writer.name("type")
        intAdapter.toJson(writer, value_.isReadingsFromSupplier)
        writer.name("children")
        // The list is written through the same parameterized adapter that reads it, so each entry
        // uses the element adapter.
        listOfMeterDateConsumptionHistoryDtoAdapter.toJson(writer, value_.metersDateConsumptionHistory)
        writer.endObject()
    }
}
