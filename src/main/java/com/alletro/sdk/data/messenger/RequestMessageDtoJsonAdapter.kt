package com.alletro.sdk.data.messenger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("DEPRECATION")
@Suppress("DEPRECATION")
class RequestMessageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestMessageDto>() {
  /**
   * The order of these names fixes the indices 0 to 4 matched in fromJson. Reordering them means
   * renumbering the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "appeal", "createdAt",
      "income", "read")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "requestId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isIncoming")

  /**
   * The capacity 39 is the exact length of the result: 21 chars of prefix, 17 of the type name and
   * 1 closing bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestMessageDto").append(')') }

  override fun fromJson(reader: JsonReader): RequestMessageDto {
    var text: String? = null
    var requestId: Int? = null
    var createdAt: String? = null
    var isIncoming: Boolean? = null
    var isRead: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys fall to -1 and are skipped along with their values. A repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("text", "text",
                    reader)
        }
        1 -> {
          requestId = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("requestId", "appeal", reader)
        }
        2 -> {
          createdAt = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("createdAt", "createdAt",
                    reader)
        }
        3 -> {
          isIncoming = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isIncoming", "income", reader)
        }
        4 -> {
          isRead = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isRead", "read", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five fields are required. An absent key throws, and the error names both the property
    // and its JSON key.
    return RequestMessageDto(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        requestId = requestId ?: throw Util.missingProperty("requestId", "appeal", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        isIncoming = isIncoming ?: throw Util.missingProperty("isIncoming", "income", reader),
        isRead = isRead ?: throw Util.missingProperty("isRead", "read", reader)
    )
  }

  /**
   * Writes the same wire names that fromJson reads, so the output parses back to an equal value.
   */
  override fun toJson(writer: JsonWriter, value_: RequestMessageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("appeal")
    intAdapter.toJson(writer, value_.requestId)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("income")
    booleanAdapter.toJson(writer, value_.isIncoming)
    writer.name("read")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.endObject()
  }
}
