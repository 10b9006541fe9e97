/*
 * Converts PlacementCreationResultDto to and from a JSON object with a single required string key
 * "id". Reading skips any other keys and builds the DTO only once the object is closed, so an
 * absent or null id fails the whole read.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlacementCreationResultDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlacementCreationResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PlacementCreationResultDto").append(')') }

  public override fun fromJson(reader: JsonReader): PlacementCreationResultDto {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null value fails here with unexpectedNull, which
          // names both the property and the JSON key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when "id" never appeared, for example with {"other": 1}, where the unknown key was
    // skipped and id is still null.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    return PlacementCreationResultDto(
        id = id,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlacementCreationResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
