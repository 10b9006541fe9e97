/*
 * Holds suppliers split into recommended and all others.
 */
package com.alletro.sdk.data.suppliers.remote

class SuppliersWithRecommend (
    val recommended: List<Supplier>,
    val other: List<Supplier>
)
