/*
 * Reads and writes MeterReadingsDto as a JSON object with five optional keys. fromJson walks the
 * object's names, matches each one through the options table and fills a local variable, then
 * builds the DTO once the object ends. toJson writes the same five keys in a fixed order. Nested
 * String and Double values go through adapters taken from the supplied Moshi instance at
 * construction time.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MeterReadingsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeterReadingsDto>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datePrevValue",
            "prevValue", "datelLastValue", "lastValue", "consumption")

    /**
     * A nullable adapter, so a JSON null becomes null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "previousReadingsDate")

    /**
     * Uses javaObjectType so the adapter produces a boxed Double that can be null, not a primitive
     * double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "previousReadings")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MeterReadingsDto").append(')') }

    /**
     * If a key is absent its variable stays null, and if a key appears twice the later value wins.
     * A JSON object containing only {"lastValue": 5} yields lastReadings = 5.0 and null everywhere
     * else.
     */
    override fun fromJson(reader: JsonReader): MeterReadingsDto {
        var previousReadingsDate: String? = null
        var previousReadings: Double? = null
        var lastReadingsDate: String? = null
        var lastReadings: Double? = null
        var consumption: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not listed in options returns -1, and its name and value are both skipped so
            // the reader stays aligned on the next name.
            when (reader.selectName(options)) {
                0 -> previousReadingsDate = nullableStringAdapter.fromJson(reader)
                1 -> previousReadings = nullableDoubleAdapter.fromJson(reader)
                2 -> lastReadingsDate = nullableStringAdapter.fromJson(reader)
                3 -> lastReadings = nullableDoubleAdapter.fromJson(reader)
                4 -> consumption = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the DTO is built, so a caller reading an enclosing array or
        // object continues from the right token.
        reader.endObject()
        return MeterReadingsDto(
            previousReadingsDate = previousReadingsDate,
            previousReadings = previousReadings,
            lastReadingsDate = lastReadingsDate,
            lastReadings = lastReadings,
            consumption = consumption
        )
    }

    /**
     * All five names are written even when a value is null; whether those null entries appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MeterReadingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datePrevValue")
        nullableStringAdapter.toJson(writer, value_.previousReadingsDate)
        writer.name("prevValue")
        nullableDoubleAdapter.toJson(writer, value_.previousReadings)
        writer.name("datelLastValue")
        nullableStringAdapter.toJson(writer, value_.lastReadingsDate)
        writer.name("lastValue")
        nullableDoubleAdapter.toJson(writer, value_.lastReadings)
        writer.name("consumption")
        nullableDoubleAdapter.toJson(writer, value_.consumption)
        writer.endObject()
    }
}
