/*
 * Outer layer of a supplier list response; the list is read from data.suppliers.
 */
package com.alletro.app.data.networking.user.dto

import com.google.gson.annotations.SerializedName

internal class SuppliersWrapperDto(
    @SerializedName("data") val data: SuppliersDataDto
)
