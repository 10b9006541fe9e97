/*
 * Converts OrderDto to and from a JSON object with the keys taxAmount, amount, payments and
 * consumerDevice, using Moshi. While reading, it matches each key against a fixed option table by
 * index and hands each value to a nested adapter built once from the Moshi instance. It builds the
 * order only after the whole object has been consumed. Writing emits all four keys in a fixed
 * order and passes consumerDevice to its adapter even when it is null.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OrderDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderDto>() {
  /**
   * The when branches in fromJson rely on this index order: taxAmount is 0 and consumerDevice is
   * 3. Reordering these names without renumbering the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxAmount", "amount", "payments",
      "consumerDevice")

  /**
   * One Int adapter serves both taxAmount and amount; the name argument only labels it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "taxAmount")

  private val paymentListAdapter: JsonAdapter<List<PaymentDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentDto::class.java), emptySet(),
      "payments")

  private val consumerDeviceAdapter: JsonAdapter<ConsumerDeviceDto?> =
      moshi.adapter(ConsumerDeviceDto::class.java, emptySet(), "consumerDevice")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("OrderDto").append(')') }

  public override fun fromJson(reader: JsonReader): OrderDto {
    var taxAmount: Int? = null
    var amount: Int? = null
    var payments: List<PaymentDto>? = null
    var consumerDevice: ConsumerDeviceDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once instead of leaving the
        // local unset.
        0 -> taxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
            "taxAmount", reader)

        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        2 -> payments = paymentListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
            "payments", reader)

        // consumerDevice is optional, so a null or absent value just leaves it null.
        3 -> consumerDevice = consumerDeviceAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw missingProperty here; for example,
    // {"amount":100,"payments":[]} fails on taxAmount.
    return OrderDto(
        taxAmount = taxAmount ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
        consumerDevice = consumerDevice,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxAmount")
    intAdapter.toJson(writer, value_.taxAmount)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("payments")
    paymentListAdapter.toJson(writer, value_.payments)
    writer.name("consumerDevice")
    consumerDeviceAdapter.toJson(writer, value_.consumerDevice)
    writer.endObject()
  }
}
