/*
 * Plain data for one meter, with readings and consumption kept as text.
 */
package com.alletro.sdk.ui.enterreadings

internal data class MeterState(
    val id: String,
    val name: String,
    val number: String,
    val previousReadings: String,
    val consumption: String,
)
