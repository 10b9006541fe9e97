/*
 * Converts RequestPaymentConfirmationDto to and from a JSON object with the keys amount, taxAmount
 * and consumerDevice, using adapters obtained once from the supplied Moshi instance. fromJson
 * collects each key into a nullable local, then checks after the object closes that both integers
 * were present. toJson writes all three keys in a fixed order. One int adapter serves both integer
 * fields.
 */
package com.alletro.sdk.data.requests.dto

import com.alletro.sdk.data.payment.remote.dto.ConsumerDeviceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestPaymentConfirmationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestPaymentConfirmationDto>() {
  /**
   * Key order sets the indexes selectName returns: 0 amount, 1 taxAmount, 2 consumerDevice.
   * Reordering the keys means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "taxAmount",
      "consumerDevice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amount")

  private val nullableConsumerDeviceDtoAdapter: JsonAdapter<ConsumerDeviceDto?> =
      moshi.adapter(ConsumerDeviceDto::class.java, emptySet(), "consumerDevice")

  public override fun toString(): String = "GeneratedJsonAdapter(RequestPaymentConfirmationDto)"

  public override fun fromJson(reader: JsonReader): RequestPaymentConfirmationDto {
    var amount: Int? = null
    var taxAmount: Int? = null
    var consumerDevice: ConsumerDeviceDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal JSON null for amount fails here at once, while an absent amount key fails only
        // after the object ends.
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> taxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
            "taxAmount", reader)
        // consumerDevice accepts null and absence alike, and both leave the field null.
        2 -> consumerDevice = nullableConsumerDeviceDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestPaymentConfirmationDto(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        taxAmount = taxAmount ?: throw Util.missingProperty("taxAmount", "taxAmount", reader),
        consumerDevice = consumerDevice,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestPaymentConfirmationDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("taxAmount")
    intAdapter.toJson(writer, value_.taxAmount)
    writer.name("consumerDevice")
    nullableConsumerDeviceDtoAdapter.toJson(writer, value_.consumerDevice)
    writer.endObject()
  }
}
