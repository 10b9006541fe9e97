/*
 * Reads and writes PlacementCreationFormDto as a JSON object with the keys "name", "address" and
 * "fio". fromJson collects each field into a nullable local while it scans the object, in any key
 * order, and builds the DTO only after endObject. toJson writes the three keys in a fixed order.
 * One string adapter serves both name and fio.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.data.dadata.remote.dto.DaDataSuggestionWrapperDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlacementCreationFormDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlacementCreationFormDto>() {
  /**
   * The position of each name here is the number selectName returns: 0 is name, 1 is address, 2 is
   * fio. Reordering this list means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "fio")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val daDataSuggestionWrapperDtoAdapter: JsonAdapter<DaDataSuggestionWrapperDto> =
      moshi.adapter(DaDataSuggestionWrapperDto::class.java, emptySet(), "address")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PlacementCreationFormDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacementCreationFormDto {
    var name: String? = null
    var address: DaDataSuggestionWrapperDto? = null
    var ownerFullName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three fields throws at once. The error names both the Kotlin
        // property and the JSON key, e.g. ownerFullName and fio.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> address = daDataSuggestionWrapperDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        2 -> ownerFullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerFullName", "fio", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws only here, after the whole object has been read. A repeated key keeps
    // its last value.
    return PlacementCreationFormDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        ownerFullName = ownerFullName ?: throw Util.missingProperty("ownerFullName", "fio", reader),
    )
  }

  /**
   * A null value is refused rather than written, so callers with nullable values need the
   * nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: PlacementCreationFormDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address")
    daDataSuggestionWrapperDtoAdapter.toJson(writer, value_.address)
    writer.name("fio")
    stringAdapter.toJson(writer, value_.ownerFullName)
    writer.endObject()
  }
}
