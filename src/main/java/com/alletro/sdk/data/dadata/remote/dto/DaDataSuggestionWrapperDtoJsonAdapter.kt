/*
 * Converts between JSON objects with "value" and "data" keys and DaDataSuggestionWrapperDto
 * through Moshi. fromJson walks the object once, matches each key by its index in the options
 * table, hands the value to a nested adapter and skips unknown keys. The DTO is built only after
 * endObject, so both keys must appear with non-null values. toJson writes the same two keys in a
 * fixed order.
 */
package com.alletro.sdk.data.dadata.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DaDataSuggestionWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DaDataSuggestionWrapperDto>() {
  /**
   * The order here sets the indexes that selectName returns: "value" is 0 and "data" is 1,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val daDataSuggestionDtoAdapter: JsonAdapter<DaDataSuggestionDto> =
      moshi.adapter(DaDataSuggestionDto::class.java, emptySet(), "data")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DaDataSuggestionWrapperDto").append(')')
  }

  override fun fromJson(reader: JsonReader): DaDataSuggestionWrapperDto {
    var address: String? = null
    var data: DaDataSuggestionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key "value" fills the address property, and an explicit null fails at once
        // instead of being stored.
        0 -> address = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "value", reader)
        1 -> data = daDataSuggestionDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so the DTO is not built; for example,
    // {"value":"x"} throws missingProperty for data.
    return DaDataSuggestionWrapperDto(
        address = address ?: throw Util.missingProperty("address", "value", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DaDataSuggestionWrapperDto?) {
    // A null DTO is rejected here, so nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.address)
    writer.name("data")
    daDataSuggestionDtoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
