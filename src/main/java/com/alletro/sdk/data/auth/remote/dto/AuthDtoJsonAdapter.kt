/*
 * Reads and writes AuthDto as a JSON object with two required string fields, authData and sign,
 * and one string adapter serves both. Parsing puts each field into a nullable local and skips
 * unknown keys. The object is built only after the closing brace, so an absent key and an explicit
 * null both fail.
 */
package com.alletro.sdk.data.auth.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthDto>() {
  /**
   * selectName returns 0 for authData and 1 for sign, and the when branches depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authData", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AuthDto").append(')') }

  override fun fromJson(reader: JsonReader): AuthDto {
    var data: String? = null
    var sign: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "authData",
              reader)
        }
        1 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws here, while a key present as null has already thrown
    // inside the loop.
    return AuthDto(
        data = data ?: throw Util.missingProperty("data_", "authData", reader),
        sign = sign ?: throw Util.missingProperty("sign", "sign", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authData")
    stringAdapter.toJson(writer, value_.data)
    writer.name("sign")
    stringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
