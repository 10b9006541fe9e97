/*
 * Marker object that identifies the file-attachment bottom sheet content.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment

import com.alletro.sdk.ui.base.screen.BottomSheetContent

internal object FileAttachmentBottomSheetContent : BottomSheetContent()
