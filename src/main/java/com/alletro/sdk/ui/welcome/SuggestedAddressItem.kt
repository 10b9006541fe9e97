/*
 * Holds one suggested address: an id identifying it and its display text.
 */
package com.alletro.sdk.ui.welcome

data class SuggestedAddressItem(
    val id: String,
    val address: String
)
