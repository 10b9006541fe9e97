/*
 * Converts a label and value pair between JSON and RequestInputFieldOptionDto, using one String
 * adapter for both keys. fromJson requires both keys to be present and non-null, skips any other
 * keys, and lets a repeated key overwrite the earlier value. toJson writes the two keys back in
 * the same order.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestInputFieldOptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestInputFieldOptionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * 48 is the exact length: 21 characters for the prefix with its parenthesis, 26 for
   * RequestInputFieldOptionDto and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RequestInputFieldOptionDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestInputFieldOptionDto {
      var label: String? = null
      var value_: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // "label"
              label = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("label", "label", reader)
          }
          // The error label passed here is value__, while the constructor parameter is value, so
          // messages for this key report value__.
          1 -> {
              // "value"
              value_ = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("value__", "value", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // An object lacking either key, such as {"label":"A"}, throws missingProperty here instead
      // of producing a partial option.
      return RequestInputFieldOptionDto(
          label = label ?:
              throw Util.missingProperty("label", "label", reader),
          value = value_ ?:
              throw Util.missingProperty("value__", "value", reader),
      )
  }

  /**
   * Throws for a null option; both strings are non-null, so each key is always written.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestInputFieldOptionDto?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("label")
      stringAdapter.toJson(writer, value_.label)
      writer.name("value")
      stringAdapter.toJson(writer, value_.value)
      writer.endObject()
  }
}
