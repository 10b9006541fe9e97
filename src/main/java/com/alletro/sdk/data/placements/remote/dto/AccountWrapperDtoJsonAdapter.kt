/*
 * Reads and writes AccountWrapperDto as a JSON object whose only recognized key, "account", is
 * handled by the AccountDto adapter obtained from Moshi; other keys are skipped.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account")

  /**
   * Looked up from Moshi at construction, so it uses whatever adapter Moshi resolves for
   * AccountDto.
   */
  private val accountDtoAdapter: JsonAdapter<AccountDto> =
      moshi.adapter(AccountDto::class.java, emptySet(), "accountDto")

  /**
   * Capacity 39 is the label's length: 21 for the prefix, 17 for AccountWrapperDto and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AccountWrapperDto").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountWrapperDto {
    var accountDto: AccountDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "account": null fails here, and an absent key fails later with
        // missingProperty, so a wrapper is never built without an account.
        0 -> accountDto = accountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountDto",
            "account", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountWrapperDto(
        accountDto = accountDto ?: throw Util.missingProperty("accountDto", "account", reader)
    )
  }

  /**
   * Null input throws; wrap with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: AccountWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    accountDtoAdapter.toJson(writer, value_.accountDto)
    writer.endObject()
  }
}
