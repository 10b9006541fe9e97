/*
 * Moshi DTO with two optional lists, recommend and suppliers, that toModel maps into
 * SuppliersWithRecommend.
 */
package com.alletro.sdk.data.suppliers.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SuppliersWithRecommendDto (
    @field:Json(name = "recommend")
    val recommend: List<SupplierDto>?,
    @field:Json(name = "suppliers")
    val all: List<SupplierDto>?
) {
    fun toModel(): SuppliersWithRecommend {
        // A null list becomes empty, so toModel never fails on missing lists.
        val recommendConverted = recommend.orEmpty().map(SupplierDto::toModel)
        val allConverted = all.orEmpty().map(SupplierDto::toModel)

        // other is all minus any entry equal to a recommended one. For example, all [A,B,C] and
        // recommend [B] give other [A,C].
        return SuppliersWithRecommend(
            recommended = recommendConverted,
            other = allConverted - recommendConverted.toSet()
        )
    }
}
