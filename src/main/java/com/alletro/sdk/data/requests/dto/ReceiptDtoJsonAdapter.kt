/*
 * Converts ReceiptDto to and from a JSON object with the keys url and number, both read and
 * written through one shared String adapter. fromJson collects values while walking the object,
 * matching each key by its index in the options table. It constructs ReceiptDto only after
 * endObject. A null or missing key throws, and unknown keys are skipped. toJson writes url first
 * and then number.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReceiptDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReceiptDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  /**
   * The capacity 32 equals the length of the built text: 20 for GeneratedJsonAdapter, 10 for
   * ReceiptDto and 2 for the parentheses.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReceiptDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReceiptDto {
    var url: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReceiptDto(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReceiptDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
