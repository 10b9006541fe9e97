/*
 * Converts RequestReviewDto to and from a two-key JSON object with rating and comment. fromJson
 * reads the keys in any order and skips unknown names. Only after endObject does it check that
 * both were supplied. toJson writes rating, then comment.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestReviewDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestReviewDto>() {
  /**
   * Position gives the selectName index: 0 is rating, 1 is comment.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "comment")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  public override fun toString(): String = "GeneratedJsonAdapter(RequestReviewDto)"

  public override fun fromJson(reader: JsonReader): RequestReviewDto {
    var rating: Int? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A rating that is present but null throws here, before the remaining keys are read.
        0 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        1 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestReviewDto(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestReviewDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }
}
