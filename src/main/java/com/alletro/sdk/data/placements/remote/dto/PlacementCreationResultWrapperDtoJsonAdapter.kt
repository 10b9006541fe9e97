/*
 * Converts PlacementCreationResultWrapperDto to and from a JSON object whose one required key,
 * "placement", holds a nested object. The nested object is read and written by whatever adapter
 * the Moshi instance supplies for PlacementCreationResultDto. This adapter only handles the outer
 * braces, the key, and the checks for missing or null values.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlacementCreationResultWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlacementCreationResultWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placement")

  private val placementCreationResultDtoAdapter: JsonAdapter<PlacementCreationResultDto> =
      moshi.adapter(PlacementCreationResultDto::class.java, emptySet(), "placementCreationResult")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PlacementCreationResultWrapperDto").append(')') }

  public override fun fromJson(reader: JsonReader): PlacementCreationResultWrapperDto {
    var placementCreationResult: PlacementCreationResultDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The delegate adapter consumes the nested value whole, so any keys inside it are its
          // concern and not this loop's.
          placementCreationResult = placementCreationResultDtoAdapter.fromJson(reader)
          if (placementCreationResult == null) {
            throw Util.unexpectedNull("placementCreationResult", "placement", reader)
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
    // For {"extra": 1} the unknown key is skipped and the loop ends with placementCreationResult
    // still null, so the read fails with missingProperty.
    if (placementCreationResult == null) {
      throw Util.missingProperty("placementCreationResult", "placement", reader)
    }
    return PlacementCreationResultWrapperDto(
        placementCreationResult = placementCreationResult,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlacementCreationResultWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placement")
    placementCreationResultDtoAdapter.toJson(writer, value_.placementCreationResult)
    writer.endObject()
  }
}
