/*
 * Models a work item as one of two sealed variants sharing id, label, supplierId and kindId, so a
 * when over Work can cover both without an else branch.
 */
package com.alletro.sdk.models.requests

sealed class Work {
    abstract val id: String
    abstract val label: String
    abstract val supplierId: String
    abstract val kindId: String

    /**
     * Only this variant carries a price; price and image have no defaults, so callers always pass
     * them, image possibly as null.
     */
    class Paid(
        override val id: String,
        override val label: String,
        override val supplierId: String,
        override val kindId: String,
        val description: String? = null,
        val finalDescription: String? = null,
        val additionalFields: List<AdditionalField> = emptyList(),
        val price: Int,
        val image: String?
    ) : Work()

    class Free(
        override val id: String,
        override val label: String,
        override val supplierId: String,
        override val kindId: String
    ) : Work()

}
