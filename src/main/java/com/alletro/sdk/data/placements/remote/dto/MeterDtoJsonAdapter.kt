/*
 * Converts a MeterDto to and from a JSON object with Moshi, where the JSON keys differ from the
 * Kotlin property names (for example "value" maps to lastReadings and "last_values" maps to
 * readings). Reading happens in a single pass: each key is matched by its position in options and
 * decoded by a delegate adapter that the constructor obtained from the supplied Moshi, and unknown
 * keys are skipped. Four properties are required: id, title, lastReadings and isActive. An
 * explicit JSON null in one of them fails while reading, and a missing one fails after the object
 * closes. Writing emits the same eleven keys in a fixed order.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MeterDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeterDto>() {
    /**
     * The position of each key is the index that selectName returns, and the when branches in
     * fromJson depend on it. Here "value" is index 6 and goes to lastReadings, so reordering these
     * keys means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "serial_number",
            "title",
            "model",
            "prev_verification",
            "next_verification",
            "value",
            "account",
            "serviceName",
            "active",
            "last_values",
        )

    /**
     * Shared by the two non-null string fields, id and title; the callers turn a null result into
     * an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Reused for all six optional string fields: serialNumber, model, both verification dates,
     * accountId and serviceName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "serialNumber",
        )

    /**
     * Decodes a primitive double, which fromJson reads from the "value" key.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "lastReadings",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isActive",
        )

    /**
     * Decodes the nested "last_values" object, which may be absent or null.
     */
    private val nullableMeterReadingsDtoAdapter: JsonAdapter<MeterReadingsDto?> =
        moshi.adapter(
            MeterReadingsDto::class.java,
            emptySet(),
            "readings",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MeterDto)"

    override fun fromJson(reader: JsonReader): MeterDto {
        // Every local starts as null so that, once the loop ends, a required field that was never
        // seen can be told apart from one that was read.
        var id: String? = null
        var serialNumber: String? = null
        var title: String? = null
        var model: String? = null
        var previousVerificationDate: String? = null
        var nextVerificationDate: String? = null
        var lastReadings: Double? = null
        var accountId: String? = null
        var serviceName: String? = null
        var isActive: Boolean? = null
        var readings: MeterReadingsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 when the key is not
            // listed.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once, and the error names both
                // the Kotlin property and the JSON key.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                // Optional fields store a JSON null as it is. Every branch assigns, so if a key
                // repeats, the later value wins.
                1 -> serialNumber = nullableStringAdapter.fromJson(reader)
                2 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)

                3 -> model = nullableStringAdapter.fromJson(reader)
                4 -> previousVerificationDate = nullableStringAdapter.fromJson(reader)
                5 -> nextVerificationDate = nullableStringAdapter.fromJson(reader)
                6 ->
                    lastReadings =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastReadings", "value", reader)

                7 -> accountId = nullableStringAdapter.fromJson(reader)
                8 -> serviceName = nullableStringAdapter.fromJson(reader)
                9 ->
                    isActive =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActive", "active", reader)

                10 -> readings = nullableMeterReadingsDtoAdapter.fromJson(reader)
                -1 -> {
                    // The name and then its value are both consumed, which keeps the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks for required fields run only after the whole object is read, in this order. For
        // example, {"id":"7","title":"Hot","value":12.5,"active":true} yields those four values
        // with every optional field set to null, while dropping "title" throws missingProperty for
        // title/title.
        return MeterDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            serialNumber = serialNumber,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            model = model,
            previousVerificationDate = previousVerificationDate,
            nextVerificationDate = nextVerificationDate,
            lastReadings =
            lastReadings
                ?: throw Util.missingProperty("lastReadings", "value", reader),
            accountId = accountId,
            serviceName = serviceName,
            isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
            readings = readings,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MeterDto?,
    ) {
        // This adapter only accepts a non-null meter; writing a null needs the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("serial_number")
        nullableStringAdapter.toJson(writer, value_.serialNumber)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("prev_verification")
        nullableStringAdapter.toJson(writer, value_.previousVerificationDate)
        writer.name("next_verification")
        nullableStringAdapter.toJson(writer, value_.nextVerificationDate)
        writer.name("value")
        // Written under "value", the same key fromJson reads it from, so a written meter reads
        // back into the same properties.
        doubleAdapter.toJson(writer, value_.lastReadings)
        writer.name("account")
        nullableStringAdapter.toJson(writer, value_.accountId)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("last_values")
        nullableMeterReadingsDtoAdapter.toJson(writer, value_.readings)
        writer.endObject()
    }
}
