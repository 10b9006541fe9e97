/*
 * Moshi adapter that reads and writes DaDataQueryDto as a JSON object with one required string
 * field, query. Reading matches names against a prebuilt options table, skips unknown names, and
 * fails if query is null or absent. Writing always emits exactly that one field.
 */
package com.alletro.sdk.data.dadata.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DaDataQueryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DaDataQueryDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "query",
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DaDataQueryDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DaDataQueryDto {
        var query: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of query in options, and a JSON null throws here at once
                // rather than at the missing-property check.
                0 -> query = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("query", "query", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DaDataQueryDto(
            query = query ?: throw Util.missingProperty("query", "query", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DaDataQueryDto?) {
        // A null DTO is refused here, so callers that need nulls must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.endObject()
    }
}
