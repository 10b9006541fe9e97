/*
 * Reads and writes MeterDateConsumptionHistoryDto with Moshi's streaming API, mapping the JSON
 * keys period, value, type and consumption onto the DTO's fields. fromJson collects each known key
 * into a nullable local and builds the DTO only after the object closes, so every key must be
 * present and non-null. toJson writes the same four keys in a fixed order. Both directions share
 * the string and int delegate adapters taken from the given Moshi instance.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MeterDateConsumptionHistoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeterDateConsumptionHistoryDto>() {

    /**
     * The order here sets the indices selectName returns, so reordering these names means
     * renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("period", "value", "type", "consumption")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "date")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "isReadingsFromSupplier")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MeterDateConsumptionHistoryDto)"
    }

    override fun fromJson(reader: JsonReader): MeterDateConsumptionHistoryDto {
        var date: String? = null
        var readings: String? = null
        var isReadingsFromSupplier: Int? = null
        var consumption: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is not rejected; its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key fails only at
                    // construction below.
                    if (date == null) throw Util.unexpectedNull("date", "period", reader)
                }
                1 -> {
                    readings = stringAdapter.fromJson(reader)
                    if (readings == null) throw Util.unexpectedNull("readings", "value", reader)
                }
                2 -> {
                    isReadingsFromSupplier = intAdapter.fromJson(reader)
                    if (isReadingsFromSupplier == null) throw Util.unexpectedNull("isReadingsFromSupplier", "type", reader)
                }
                3 -> {
                    consumption = stringAdapter.fromJson(reader)
                    if (consumption == null) throw Util.unexpectedNull("consumption", "consumption", reader)
                }
                -1 -> {
                    // Unknown keys yield -1 and are skipped along with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // For example, an object with only period and value throws missingProperty for
        // isReadingsFromSupplier, the first absent field in this order.
        return MeterDateConsumptionHistoryDto(
            date = date ?: throw Util.missingProperty("date", "period", reader),
            readings = readings ?: throw Util.missingProperty("readings", "value", reader),
            isReadingsFromSupplier = isReadingsFromSupplier ?: throw Util.missingProperty("isReadingsFromSupplier", "type", reader),
            consumption = consumption ?: throw Util.missingProperty("consumption", "consumption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeterDateConsumptionHistoryDto?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; nullSafe() is needed to emit null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, value_.date)
        writer.name("value")
        stringAdapter.toJson(writer, value_.readings)
        writer.name("type")
        intAdapter.toJson(writer, value_.isReadingsFromSupplier)
        writer.name("consumption")
        stringAdapter.toJson(writer, value_.consumption)
        writer.endObject()
    }
}
