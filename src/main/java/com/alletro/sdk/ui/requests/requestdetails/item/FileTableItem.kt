package com.alletro.sdk.ui.requests.requestdetails.item

import android.net.Uri

/**
 * Итем таблицы загруженных файлов.
 */
internal sealed class FileTableItem {

    /**
     * Итем, содержащий информацию об изображении / файле.
     */
    data class ClippedFileItem(
        val id: String,
        val name: String,
        val imageUri: Uri,
        val mimeType: String
    ) : FileTableItem()

    /**
     * Кнопка добавления файла.
     */
    object AddFileButton : FileTableItem()
}
