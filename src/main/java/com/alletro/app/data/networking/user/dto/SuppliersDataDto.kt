/*
 * Holds the "suppliers" array, which SuppliersWrapperDto nests under its "data" key.
 */
package com.alletro.app.data.networking.user.dto

import com.google.gson.annotations.SerializedName

internal class SuppliersDataDto(
    @SerializedName("suppliers") val suppliers: List<SupplierDto>
)
