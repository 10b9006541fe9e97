/*
 * Reads and writes ManagementCompanyDto as a JSON object with the string keys id, name and
 * address, all decoded through one shared String adapter. fromJson collects values by the index
 * selectName returns, skips unknown keys and builds the DTO only after the object closes. toJson
 * writes the three keys back in the same order.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ManagementCompanyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManagementCompanyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 42 is the label's length: 21 for the prefix, 20 for ManagementCompanyDto and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ManagementCompanyDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ManagementCompanyDto {
    var id: String? = null
    var name: String? = null
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each of the three fields rejects an explicit null with unexpectedNull; a repeated key
        // overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails with missingProperty; for instance {"id":"7","name":"A"} throws here for
    // address.
    return ManagementCompanyDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  /**
   * Null input throws; callers that need null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ManagementCompanyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
