/*
 * Converts ServicesWrapperDto to and from a JSON object with a single services array, and hands
 * each element to the Moshi adapter for List<ServiceDto>. fromJson walks the object's names, keeps
 * the last services value it sees and skips every other key; toJson writes the one field back.
 */
package com.alletro.sdk.data.services.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ServicesWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServicesWrapperDto>() {
  /**
   * selectName returns index 0 for the services key and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("services")

  private val listOfServiceDtoAdapter: JsonAdapter<List<ServiceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceDto::class.java),
      emptySet(), "services")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ServicesWrapperDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ServicesWrapperDto {
    var services: List<ServiceDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for services fails here at once instead of being treated as a missing key.
        0 -> services = listOfServiceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services", "services", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no services key fails here; an empty array passes and gives an empty list.
    return ServicesWrapperDto(
        services = services ?: throw Util.missingProperty("services", "services", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServicesWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("services")
    listOfServiceDtoAdapter.toJson(writer, value_.services)
    writer.endObject()
  }
}
