/*
 * Converts PlacementWrapperDto to and from a JSON object whose single required key "placement"
 * holds a PlacementDto. The adapter obtained from Moshi parses the inner object. This class walks
 * the outer object, skips unknown keys and, after closing it, insists the placement was seen.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlacementWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlacementWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placement")

  private val placementDtoAdapter: JsonAdapter<PlacementDto> =
      moshi.adapter(PlacementDto::class.java, emptySet(), "placementDto")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlacementWrapperDto").append(')') }

  public override fun fromJson(reader: JsonReader): PlacementWrapperDto {
    var placementDto: PlacementDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "placement" fails immediately here rather than after the loop.
          placementDto = placementDtoAdapter.fromJson(reader)
          if (placementDto == null) {
            throw Util.unexpectedNull("placementDto", "placement", reader)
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
    // An object lacking "placement", such as {}, ends the loop with placementDto null and fails
    // with missingProperty.
    if (placementDto == null) {
      throw Util.missingProperty("placementDto", "placement", reader)
    }
    return PlacementWrapperDto(
        placementDto = placementDto,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlacementWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placement")
    placementDtoAdapter.toJson(writer, value_.placementDto)
    writer.endObject()
  }
}
