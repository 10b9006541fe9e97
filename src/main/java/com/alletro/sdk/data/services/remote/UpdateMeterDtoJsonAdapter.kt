/*
 * Converts UpdateMeterDto to and from a JSON object with "title" and "value" keys, both required
 * strings. fromJson gathers the two fields while scanning, skipping any other keys, and builds the
 * DTO after endObject. toJson writes both keys in fixed order.
 */
package com.alletro.sdk.data.services.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateMeterDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateMeterDto>() {
  /**
   * Index 0 is title and index 1 is value, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdateMeterDto").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateMeterDto {
    var title: String? = null
    var readings: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // The JSON key "value" fills the readings property, so a null there raises an error naming
        // both readings and value.
        1 -> readings = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readings", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only after the whole object is read, title being checked before
    // readings.
    return UpdateMeterDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        readings = readings ?: throw Util.missingProperty("readings", "value", reader),
    )
  }

  /**
   * Null is refused; nullable values need the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateMeterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    // readings goes out under "value", the same key fromJson reads it from.
    writer.name("value")
    stringAdapter.toJson(writer, value_.readings)
    writer.endObject()
  }
}
