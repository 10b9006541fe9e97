/*
 * Converts StatusWrapperDto to and from a JSON object whose only known key, status, maps to
 * statusId. Other keys are skipped. A JSON null throws immediately, and a missing key throws after
 * endObject. toJson rejects a null value unless the adapter is wrapped with nullSafe.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StatusWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "statusId")

  /**
   * 38 is 21 prefix characters plus 16 for the class name plus one closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StatusWrapperDto").append(')') }

  override fun fromJson(reader: JsonReader): StatusWrapperDto {
    var statusId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the property statusId and the JSON key status, so the message can
        // be matched to either side.
        0 -> statusId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusId",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatusWrapperDto(
        statusId = statusId ?: throw Util.missingProperty("statusId", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatusWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.statusId)
    writer.endObject()
  }
}
