/*
 * Converts RequestTypeWithKindsDto to and from a JSON object with the keys id, label and kinds,
 * where label carries the name property. Reading stores each known key in a local, skips unknown
 * keys, and builds the object only after endObject. An absent key therefore fails at the end,
 * while an explicit JSON null fails at once. Writing emits the three keys in a fixed order through
 * the string and list adapters taken from the Moshi instance.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestTypeWithKindsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTypeWithKindsDto>() {
  /**
   * The order of these names must match the indices 0, 1 and 2 tested in fromJson, and selectName
   * returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "label", "kinds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val listOfRequestKindDtoAdapter: JsonAdapter<List<RequestKindDto>> =
      moshi.adapter<List<RequestKindDto>>(Types.newParameterizedType(List::class.java,
      RequestKindDto::class.java), emptySet(), "kinds")

  /**
   * The capacity 45 is the exact length: 21 characters of prefix, 23 of class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RequestTypeWithKindsDto").append(')') }

  override fun fromJson(reader: JsonReader): RequestTypeWithKindsDto {
    var id: String? = null
    var name: String? = null
    var kinds: List<RequestKindDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "label", reader)
        2 -> kinds = listOfRequestKindDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("kinds", "kinds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestTypeWithKindsDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "label", reader),
        kinds = kinds ?: throw Util.missingProperty("kinds", "kinds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestTypeWithKindsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.name)
    writer.name("kinds")
    listOfRequestKindDtoAdapter.toJson(writer, value_.kinds)
    writer.endObject()
  }
}
