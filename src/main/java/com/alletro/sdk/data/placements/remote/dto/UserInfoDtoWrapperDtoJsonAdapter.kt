/*
 * Reads and writes a wrapper object with a single "consumer" key, handing that key's value to the
 * adapter Moshi supplies for the user info type.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.data.auth.remote.dto.UserInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserInfoDtoWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDtoWrapperDto>() {
  public override fun fromJson(reader: JsonReader): UserInfoDtoWrapperDto {
    var userInfoDto: UserInfoDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "consumer" fails here instead of leaving the field unset.
        0 -> userInfoDto = userInfoDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userInfoDto", "consumer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "consumer" never appeared, reading fails here, so a returned wrapper always holds user
    // info.
    return UserInfoDtoWrapperDto(
        userInfoDto = userInfoDto ?: throw Util.missingProperty("userInfoDto", "consumer",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserInfoDtoWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumer")
    userInfoDtoAdapter.toJson(writer, value_.userInfoDto)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UserInfoDtoWrapperDto").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("consumer")

  private val userInfoDtoAdapter: JsonAdapter<UserInfoDto> = moshi.adapter<UserInfoDto>(
      UserInfoDto::class.java, emptySet(), "userInfoDto")
}
