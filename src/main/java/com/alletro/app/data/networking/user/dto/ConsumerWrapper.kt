/*
 * Reads a JSON object whose "consumer" key holds a ConsumerDto.
 */
package com.alletro.app.data.networking.user.dto

import com.google.gson.annotations.SerializedName

internal class ConsumerWrapper(
    @SerializedName("consumer") val consumer: ConsumerDto
)
