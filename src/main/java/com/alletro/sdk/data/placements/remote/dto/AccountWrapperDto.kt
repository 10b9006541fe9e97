/*
 * Wraps one required AccountDto found under the JSON key "account".
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountWrapperDto(
  @Json(name = "account")
  val accountDto: AccountDto,
)
