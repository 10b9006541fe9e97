/*
 * Carries a meter id, title and readings, all as strings, for a meter update.
 */
package com.alletro.sdk.models.services

class UpdateMeterForm(
    val meterId: String,
    val title: String,
    val readings: String,
)
