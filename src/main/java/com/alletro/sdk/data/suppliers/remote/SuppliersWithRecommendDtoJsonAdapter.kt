/*
 * Moshi adapter for an object with two optional supplier lists, "recommend" and "suppliers".
 * fromJson tolerates either key being null, missing or repeated, skips unknown keys and never
 * throws for absence. toJson writes both keys, including null lists. One adapter instance serves
 * both fields because they share the same type.
 */
package com.alletro.sdk.data.suppliers.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SuppliersWithRecommendDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuppliersWithRecommendDto>() {
  /**
   * Index 0 maps to recommend and index 1 to "suppliers", which is stored in the all property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommend", "suppliers")

  private val nullableListOfSupplierDtoAdapter: JsonAdapter<List<SupplierDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupplierDto::class.java),
      emptySet(), "recommend")

  override fun toString(): String = "GeneratedJsonAdapter(SuppliersWithRecommendDto)"

  override fun fromJson(reader: JsonReader): SuppliersWithRecommendDto {
    var recommend: List<SupplierDto>? = null
    var all: List<SupplierDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key replaces the earlier list; an explicit null leaves the field null.
        0 -> recommend = nullableListOfSupplierDtoAdapter.fromJson(reader)
        1 -> all = nullableListOfSupplierDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields may still be null here; toModel treats null as an empty list.
    return SuppliersWithRecommendDto(
        recommend = recommend,
        all = all
    )
  }

  /**
   * Rejects a null DTO; wrap with nullSafe() to allow one.
   */
  override fun toJson(writer: JsonWriter, value_: SuppliersWithRecommendDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommend")
    nullableListOfSupplierDtoAdapter.toJson(writer, value_.recommend)
    writer.name("suppliers")
    nullableListOfSupplierDtoAdapter.toJson(writer, value_.all)
    writer.endObject()
  }
}
