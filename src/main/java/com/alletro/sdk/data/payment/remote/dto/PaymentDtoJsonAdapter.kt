/*
 * Reads and writes PaymentDto as a JSON object whose keys account, amount, taxAmount and shopId
 * map to accountId, amountCopecks, taxAmountCopecks and shopId. fromJson scans the keys, stores
 * each value in a nullable local and skips unknown keys. It constructs the payment only after
 * endObject, so every key is required. toJson writes the four keys in that same fixed order.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentDto>() {
  /**
   * These positions match the when branches in fromJson, with account at 0 and shopId at 3, so
   * both lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "amount", "taxAmount",
      "shopId")

  /**
   * Shared by account and shopId; the Int adapter below likewise covers both amount and taxAmount.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amountCopecks")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PaymentDto").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentDto {
    var accountId: String? = null
    var amountCopecks: Int? = null
    var taxAmountCopecks: Int? = null
    var shopId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "account", reader)

        // A literal null is rejected here, and the error carries both the property name and the
        // JSON key, for example amountCopecks and amount.
        1 -> amountCopecks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCopecks",
            "amount", reader)

        2 -> taxAmountCopecks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmountCopecks",
            "taxAmount", reader)

        3 -> shopId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shopId",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"account":"a","amount":5,"taxAmount":1} reaches this point with shopId
    // still null and fails with missingProperty.
    return PaymentDto(
        accountId = accountId ?: throw Util.missingProperty("accountId", "account", reader),
        amountCopecks = amountCopecks ?: throw Util.missingProperty("amountCopecks", "amount",
            reader),
        taxAmountCopecks = taxAmountCopecks ?: throw Util.missingProperty("taxAmountCopecks",
            "taxAmount", reader),
        shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amountCopecks)
    writer.name("taxAmount")
    intAdapter.toJson(writer, value_.taxAmountCopecks)
    writer.name("shopId")
    stringAdapter.toJson(writer, value_.shopId)
    writer.endObject()
  }
}
