/*
 * Converts a RequestOrderAlletroDto to and from a JSON object with the four keys orderId, amount,
 * shops and paymentURL. The constructor asks the given Moshi once for an Int, a String and a
 * List<RequestOrderAlletroShopIntoDto> adapter and keeps them for every later call. Reading
 * matches each key against a prebuilt options table and hands the value to the matching adapter.
 * Writing always emits the four keys in one fixed order.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestOrderAlletroDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestOrderAlletroDto>() {
  /**
   * The order of these names sets the index selectName returns: 0 orderId, 1 amount, 2 shops, 3
   * paymentURL. It must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "amount", "shops",
      "paymentURL")

  /**
   * This single primitive Int adapter serves both orderId and amount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "orderId")

  private val listOfRequestOrderAlletroShopIntoDtoAdapter:
      JsonAdapter<List<RequestOrderAlletroShopIntoDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RequestOrderAlletroShopIntoDto::class.java), emptySet(), "shops")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentURL")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RequestOrderAlletroDto").append(')') }

  override fun fromJson(reader: JsonReader): RequestOrderAlletroDto {
    var orderId: Int? = null
    var amount: Int? = null
    var shops: List<RequestOrderAlletroShopIntoDto>? = null
    var paymentURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws here at once, while a key that is absent
        // fails only after the object ends. If a key repeats, the last value wins because each
        // branch overwrites its variable.
        0 -> orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
            reader)
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> shops = listOfRequestOrderAlletroShopIntoDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shops", "shops", reader)
        3 -> paymentURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentURL",
            "paymentURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field must have appeared, and the first missing one in this order throws. For example,
    // an object without "shops" fails with missingProperty for shops.
    return RequestOrderAlletroDto(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        shops = shops ?: throw Util.missingProperty("shops", "shops", reader),
        paymentURL = paymentURL ?: throw Util.missingProperty("paymentURL", "paymentURL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestOrderAlletroDto?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("shops")
    listOfRequestOrderAlletroShopIntoDtoAdapter.toJson(writer, value_.shops)
    writer.name("paymentURL")
    stringAdapter.toJson(writer, value_.paymentURL)
    writer.endObject()
  }
}
