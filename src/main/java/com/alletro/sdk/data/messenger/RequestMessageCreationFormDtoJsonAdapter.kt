package com.alletro.sdk.data.messenger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("DEPRECATION")
@Suppress("DEPRECATION")
class RequestMessageCreationFormDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestMessageCreationFormDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * The capacity 51 is the exact length of the result: 21 chars of prefix, 29 of the type name and
   * 1 closing bracket.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RequestMessageCreationFormDto").append(')') }

  override fun fromJson(reader: JsonReader): RequestMessageCreationFormDto {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, or -1 for an unlisted name. Unknown keys are
      // skipped, so extra fields don't fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("text", "text",
                    reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "text" key throws here, once the whole object is read. An explicit JSON null
    // throws earlier, inside the loop.
    return RequestMessageCreationFormDto(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestMessageCreationFormDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
