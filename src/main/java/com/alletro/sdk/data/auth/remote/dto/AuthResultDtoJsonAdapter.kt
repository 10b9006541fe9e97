/*
 * Converts AuthResultDto to and from a JSON object whose consumer and tokens values are nested
 * objects, passing each one to the Moshi adapter for UserInfoDto or TokenDto. During parsing each
 * field goes into a nullable local and unknown keys are skipped. The result is built only after
 * endObject, so a missing or null field aborts with a JsonDataException that names the Kotlin
 * property and the JSON key.
 */
package com.alletro.sdk.data.auth.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consumer", "tokens")

  /**
   * Both nested adapters are looked up once, at construction, so a Moshi instance that cannot
   * supply one fails when this adapter is created, not on the first parse.
   */
  private val userInfoDtoAdapter: JsonAdapter<UserInfoDto> = moshi.adapter(UserInfoDto::class.java,
      emptySet(), "user")

  private val tokenDtoAdapter: JsonAdapter<TokenDto> = moshi.adapter(TokenDto::class.java,
      emptySet(), "token")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AuthResultDto").append(')') }

  override fun fromJson(reader: JsonReader): AuthResultDto {
    var user: UserInfoDto? = null
    var token: TokenDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "consumer", reader)
        1 -> token = tokenDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "tokens", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthResultDto(
        user = user ?: throw Util.missingProperty("user", "consumer", reader),
        token = token ?: throw Util.missingProperty("token", "tokens", reader)
    )
  }

  /**
   * A null value is rejected here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AuthResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumer")
    userInfoDtoAdapter.toJson(writer, value_.user)
    writer.name("tokens")
    tokenDtoAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
