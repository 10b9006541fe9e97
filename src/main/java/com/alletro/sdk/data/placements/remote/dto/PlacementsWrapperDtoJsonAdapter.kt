/*
 * Converts PlacementsWrapperDto to and from a JSON object with two required keys, the integer
 * "min_tax_int" and the array "placements". The outer object is walked once, each known key's
 * value is handed to its delegate adapter, and unknown keys are skipped. Both fields are checked
 * only after the object is closed, so either key may come first. Writing emits both keys in a
 * fixed order.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlacementsWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlacementsWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min_tax_int", "placements")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minTax")

  /**
   * The parameterized List<PlacementDto> type makes Moshi supply a list adapter that reads each
   * array element with the PlacementDto adapter.
   */
  private val listOfPlacementDtoAdapter: JsonAdapter<List<PlacementDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlacementDto::class.java),
      emptySet(), "placements")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PlacementsWrapperDto").append(')') }

  public override fun fromJson(reader: JsonReader): PlacementsWrapperDto {
    var minTax: Int? = null
    var placements: List<PlacementDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minTax = intAdapter.fromJson(reader)
          if (minTax == null) {
            throw Util.unexpectedNull("minTax", "min_tax_int", reader)
          }
        }
        1 -> {
          placements = listOfPlacementDtoAdapter.fromJson(reader)
          if (placements == null) {
            throw Util.unexpectedNull("placements", "placements", reader)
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
    // For {"placements": []} the list parses to empty, but minTax was never set, so the read fails
    // here; an empty array by itself is accepted.
    if (minTax == null) {
      throw Util.missingProperty("minTax", "min_tax_int", reader)
    }
    if (placements == null) {
      throw Util.missingProperty("placements", "placements", reader)
    }
    return PlacementsWrapperDto(
        minTax = minTax,
        placements = placements,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlacementsWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_tax_int")
    intAdapter.toJson(writer, value_.minTax)
    writer.name("placements")
    listOfPlacementDtoAdapter.toJson(writer, value_.placements)
    writer.endObject()
  }
}
