/*
 * Moshi adapter for DaDataResponseWrapperDto that decodes the suggestions array through a List
 * adapter for DaDataSuggestionWrapperDto taken from the Moshi instance. fromJson walks the
 * object's names, stores the list when the name is suggestions, and skips any other name together
 * with its value. After endObject it throws if the list never arrived. toJson writes the single
 * field back.
 */
package com.alletro.sdk.data.dadata.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DaDataResponseWrapperDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DaDataResponseWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    /**
     * Built once per adapter from a parameterized List type, so decoding each element is handed to
     * whatever adapter Moshi has for the suggestion DTO.
     */
    private val listOfDaDataSuggestionWrapperDtoAdapter:
        JsonAdapter<List<DaDataSuggestionWrapperDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DaDataSuggestionWrapperDto::class.java,
            ),
            emptySet(), "suggestions",
        )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DaDataResponseWrapperDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DaDataResponseWrapperDto {
        var suggestions: List<DaDataSuggestionWrapperDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> suggestions = listOfDaDataSuggestionWrapperDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-property check runs only after the whole object is consumed, so the order of
        // keys in the response does not matter.
        reader.endObject()
        return DaDataResponseWrapperDto(
            suggestions = suggestions ?: throw Util.missingProperty(
                "suggestions",
                "suggestions",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DaDataResponseWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        listOfDaDataSuggestionWrapperDtoAdapter.toJson(writer, value_.suggestions)
        writer.endObject()
    }
}
