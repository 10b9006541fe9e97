/*
 * Gson wrapper reading the "services" array directly into the SDK's Service list.
 */
package com.alletro.app.data.networking.user.dto

import com.alletro.sdk.models.services.Service
import com.google.gson.annotations.SerializedName

internal class ServicesWrapper(
    @SerializedName("services")
    val services: List<Service>
)
