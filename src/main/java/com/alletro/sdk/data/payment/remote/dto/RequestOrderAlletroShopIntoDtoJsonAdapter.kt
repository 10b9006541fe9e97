/*
 * Reads and writes one RequestOrderAlletroShopIntoDto as a JSON object with the keys shopCode,
 * name and amount. It handles the entries of the order's shops list. The field adapters come from
 * the given Moshi once, at construction. fromJson collects values by key position in any order and
 * validates them after the object closes, while toJson writes keys in a fixed order.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestOrderAlletroShopIntoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestOrderAlletroShopIntoDto>() {
  /**
   * The indices are 0 shopCode, 1 name and 2 amount, and they must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shopCode", "name", "amount")

  /**
   * This one String adapter reads and writes both shopCode and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "shopCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "amount")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RequestOrderAlletroShopIntoDto").append(')') }

  override fun fromJson(reader: JsonReader): RequestOrderAlletroShopIntoDto {
    var shopCode: String? = null
    var name: String? = null
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws immediately, so {"shopCode":null} fails before any
        // later key is read.
        0 -> shopCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopCode",
            "shopCode", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty, checked in the order shopCode, name,
    // amount. A repeated key keeps its last value.
    return RequestOrderAlletroShopIntoDto(
        shopCode = shopCode ?: throw Util.missingProperty("shopCode", "shopCode", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestOrderAlletroShopIntoDto?) {
    // Input key order is not kept; output is always shopCode, name, amount.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shopCode")
    stringAdapter.toJson(writer, value_.shopCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
