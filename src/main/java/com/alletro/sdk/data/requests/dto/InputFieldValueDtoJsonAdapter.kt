/*
 * Converts InputFieldValueDto to and from a JSON object with the keys id and value. The id goes
 * through a String adapter. The value goes through Moshi's adapter for Any, so it may be any
 * non-null JSON value, for example a number read back as a Double or an object read back as a Map,
 * and it is written out with that same adapter. Both keys must be present and non-null. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InputFieldValueDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputFieldValueDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter<Any>(Any::class.java, emptySet(),
      "value")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InputFieldValueDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): InputFieldValueDto {
    var id: String? = null
    var value__: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // A JSON null here throws instead of being stored, because the value property is a
        // non-null Any.
        1 -> value__ = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputFieldValueDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputFieldValueDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
