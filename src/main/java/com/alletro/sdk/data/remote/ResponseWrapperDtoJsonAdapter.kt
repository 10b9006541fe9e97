/*
 * Reads and writes ResponseWrapperDto as a JSON object whose only recognised key is "data". The
 * payload itself is handed to an adapter that Moshi resolves for the single type argument T.
 * Unknown keys are skipped while reading, and a missing or null data value makes reading fail.
 */
package com.alletro.sdk.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

internal class ResponseWrapperDtoJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ResponseWrapperDto<T>>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<T>

    init {
        // Exactly one type argument must be supplied, matching the single type variable T;
        // otherwise construction fails with IllegalArgumentException.
        require(types.size == 1) { "TypeVariable mismatch: Expecting ${1} type for generic type variables [T], but received ${types.size}" }
        dataAdapter = moshi.adapter(types[0], emptySet(), "data")
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseWrapperDto)"

    override fun fromJson(reader: JsonReader): ResponseWrapperDto<T> {
        var data_: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data throws instead of being stored, so a null payload never
                // reaches the wrapper.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data appears more than once, the last value wins; if it never appears,
        // missingProperty throws.
        return ResponseWrapperDto(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseWrapperDto<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
