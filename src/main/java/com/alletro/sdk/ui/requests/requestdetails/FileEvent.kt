package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem

internal sealed class FileEvent {

    /**
     * Reacts on file click
     * @param fileId - file id
     */
    class Clicked(
        val fileId: String
    ) : FileEvent()

    /**
     * Reacts on add new file button click
     */
    object AddNewClicked : FileEvent()

    /**
     * Carries the whole clipped item rather than only an id, unlike Clicked.
     */
    class DeleteClicked(val fileForDelete: FileTableItem.ClippedFileItem) : FileEvent()

}
