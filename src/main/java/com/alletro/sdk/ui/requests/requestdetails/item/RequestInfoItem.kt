/*
 * Bundles the values describing one request into a single immutable data class, with nullable
 * fields for parts that may be absent.
 */
package com.alletro.sdk.ui.requests.requestdetails.item

import com.alletro.sdk.ui.base.audioplayer.AudioPlayerState
import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.createaccount.SupplierSpinnerItem.SupplierItem

import kotlinx.collections.immutable.ImmutableList

/**
 * Dates and times are held as String values, and isEmergencyText is text rather than a flag, so no
 * parsing happens here.
 */
internal data class RequestInfoItem(
    val id: Int,
    val placementName: String,
    val kind: String,
    val category: String?,
    val supplierItem: SupplierItem?,
    val description: String?,
    val audioDescriptionPlayerState: AudioPlayerState?,
    val isEmergencyText: String,
    val additionalFields: ImmutableList<InputFieldState>,
    val clippedFiles: ImmutableList<FileTableItem>,
    val createdAt: String,
    val plannedArrivalDateTime: String?,
    val plannedEndDate: String?,
    val performingEndedAt: String?,
)
