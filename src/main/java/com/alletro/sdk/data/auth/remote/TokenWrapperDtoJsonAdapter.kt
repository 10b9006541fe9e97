/*
 * Converts TokenWrapperDto to and from a JSON object with a single "tokens" key, passing the
 * nested value to the TokenDto adapter.
 */
package com.alletro.sdk.data.auth.remote

import com.alletro.sdk.data.auth.remote.dto.TokenDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TokenWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TokenWrapperDto>() {
    /**
     * Prebuilt option list so that selectName returns 0 for "tokens" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tokens")
    private val tokenDtoAdapter: JsonAdapter<TokenDto> = moshi.adapter<TokenDto>(TokenDto::class.java, emptySet<Annotation>(), "token")

    override fun fromJson(reader: JsonReader): TokenWrapperDto {
        var token: TokenDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws, and a repeated "tokens" key keeps the last value.
                0 -> token = this.tokenDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "tokens", reader)
                -1 -> {
                    // Unknown keys are skipped, so extra server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the object had no "tokens" key at all.
        return TokenWrapperDto(
            token ?: throw Util.missingProperty("token", "tokens", reader)
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TokenWrapperDto" + ")"
    }

    override fun toJson(writer: JsonWriter, value_: TokenWrapperDto?) {
        // A null value throws, so callers writing nullable values need a nullSafe wrapper.
        if (null == value_) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("tokens")
            this.tokenDtoAdapter.toJson(writer, value_.token)
            writer.endObject()
        }
    }
}
