/*
 * Immutable snapshot of what the file attachment screen shows: its top bar, a title, a description
 * and the clipped files as table items.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import kotlinx.collections.immutable.ImmutableList

internal data class FileAttachmentScreenContent(
    val topBarState: TopBarState,
    val title: String,
    val description: String,
    val clippedFiles: ImmutableList<FileTableItem>
) : ScreenContent
