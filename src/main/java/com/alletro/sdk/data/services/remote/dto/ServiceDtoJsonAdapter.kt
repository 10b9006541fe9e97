/*
 * Reads and writes ServiceDto as a JSON object with keys "id", "name", "icon" and "account".
 * fromJson collects values into nullable locals in any key order, skipping unknown keys, and
 * builds the DTO after endObject. toJson writes all four keys in fixed order. id and name are
 * required, while icon and account may be null or missing.
 */
package com.alletro.sdk.data.services.remote.dto

import com.alletro.sdk.data.placements.remote.dto.AccountDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServiceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceDto>() {
  /**
   * selectName returns these indices 0 to 3, which the when in fromJson matches. "icon" at index 2
   * fills relativeIconUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon", "account")

  /**
   * Serves both id and name, even though its field label says id.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Nullable, so a JSON null icon decodes to null instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "relativeIconUrl")

  /**
   * Also nullable, which lets a service without an account parse with account set to null.
   */
  private val nullableAccountDtoAdapter: JsonAdapter<AccountDto?> =
      moshi.adapter(AccountDto::class.java, emptySet(), "account")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ServiceDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ServiceDto {
    var id: String? = null
    var name: String? = null
    var relativeIconUrl: String? = null
    var account: AccountDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A null or missing icon or account leaves the local null, and that null passes straight
        // to the constructor.
        2 -> relativeIconUrl = nullableStringAdapter.fromJson(reader)
        3 -> account = nullableAccountDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and name are checked for presence. An object like {"id":"1"} fails here on name.
    return ServiceDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        relativeIconUrl = relativeIconUrl,
        account = account,
    )
  }

  /**
   * Null is refused; nullable values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ServiceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.relativeIconUrl)
    writer.name("account")
    // A null account is handed to the writer as a JSON null. Whether the key is kept depends on
    // the writer's serializeNulls setting.
    nullableAccountDtoAdapter.toJson(writer, value_.account)
    writer.endObject()
  }
}
