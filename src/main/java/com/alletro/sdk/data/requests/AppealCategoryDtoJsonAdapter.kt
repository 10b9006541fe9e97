/*
 * Reads and writes AppealCategoryDto as a JSON object with the two string fields id and label.
 * fromJson matches each name against the options table and reads its value through the shared
 * string adapter. It builds the DTO only after the object closes. toJson always writes both
 * fields, in the order id then label.
 */
package com.alletro.sdk.data.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppealCategoryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppealCategoryDto>() {

    /**
     * selectName returns 0 or 1 by position in this list, so reordering the names breaks the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(AppealCategoryDto)")
    }

    override fun fromJson(reader: JsonReader): AppealCategoryDto {
        var id: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while an absent key leaves id null and
                // fails only after endObject, as a missing property.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps the last value read, and unknown names were skipped, so only id and
        // label must be present.
        return AppealCategoryDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppealCategoryDto?) {
        // Nullable values are refused here, and both fields are written unconditionally because
        // the DTO declares them non-null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
