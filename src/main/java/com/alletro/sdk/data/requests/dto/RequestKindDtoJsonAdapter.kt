/*
 * Reads a RequestKindDto from a JSON object into local variables key by key, checks the required
 * ones, then builds the DTO. It writes the same four keys back. Keys are matched through options,
 * so the branch numbers in fromJson follow that list's order.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestKindDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestKindDto>() {
  /**
   * selectName returns 0 to 3 in this order, so reordering these names changes which field each
   * branch fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "type", "icon")

  /**
   * One non-null adapter serves id, label and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "relativeIconUrl")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(RequestKindDto)")
  }

  override fun fromJson(reader: JsonReader): RequestKindDto {
    var id: String? = null
    var label: String? = null
    var typeId: String? = null
    var relativeIconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws, naming both the property and the JSON key; a repeated key
        // overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "type",
            reader)
        // An explicit null and an absent "icon" both leave relativeIconUrl null.
        3 -> relativeIconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is still null here and throws missingProperty.
    return RequestKindDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        typeId = typeId ?: throw Util.missingProperty("typeId", "type", reader),
        relativeIconUrl = relativeIconUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestKindDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("type")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.relativeIconUrl)
    writer.endObject()
  }
}
