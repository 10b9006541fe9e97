/*
 * Reads and writes the error body object, keeping only its required string "message", so a body
 * like {"code":4,"message":"x"} yields message "x".
 */
package com.alletro.sdk.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseMessageDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorResponseMessageDto>() {
  public override fun fromJson(reader: JsonReader): ErrorResponseMessageDto {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null message fails at once, naming the key in the error.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without "message" throws here instead of producing a result.
    return ErrorResponseMessageDto(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorResponseMessageDto?) {
    // Null is refused, so callers that want null output must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ErrorResponseMessageDto").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")
}
