/*
 * Parses and writes TokenDto as a JSON object with the required string keys access and refresh,
 * both read through one string adapter. Unknown keys are skipped, and each value stays in a
 * nullable local until endObject. After that, a missing key throws a missing-property error, while
 * an explicit null throws as soon as it is read.
 */
package com.alletro.sdk.data.auth.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TokenDto>() {
  /**
   * The option indices drive the when: 0 is access and 1 is refresh, so reordering these names
   * without the branches would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access", "refresh")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "access")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TokenDto").append(')') }

  override fun fromJson(reader: JsonReader): TokenDto {
    var access: String? = null
    var refresh: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          access = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access", "access",
              reader)
        }
        1 -> {
          refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh", "refresh",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenDto(
        access = access ?: throw Util.missingProperty("access", "access", reader),
        refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader)
    )
  }

  /**
   * Writes access before refresh, and a null value throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TokenDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access")
    stringAdapter.toJson(writer, value_.access)
    writer.name("refresh")
    stringAdapter.toJson(writer, value_.refresh)
    writer.endObject()
  }
}
