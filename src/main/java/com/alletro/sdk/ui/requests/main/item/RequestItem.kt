/*
 * Holds the formatted data for one row of the requests list. The description may be text, an audio
 * player state or absent. isStatusUpdating defaults to false.
 */
package com.alletro.sdk.ui.requests.main.item

import androidx.compose.runtime.Immutable
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerState

@Immutable
data class RequestItem(
    val id: Int,
    val number: String,
    val requestKind: String,
    val status: RequestItemStatus,
    val textDescription: String?,
    val audioDescriptionPlayerState: AudioPlayerState?,
    val placementName: String,
    val responsiblePersonFullName: String?,
    val clippedFilesCount: Int,
    val dateTimeFormatted: String,
    val swipeAction: RequestSwipeAction?,
    val isStatusUpdating: Boolean = false
)
