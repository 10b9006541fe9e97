/*
 * Works on Uris through the application's ContentResolver. It looks up a Uri's MIME type and
 * display name, and it copies the Uri's content into a new file in the cache directory.
 * fileFromContentUri takes a file extension from the MIME type and names the file with the current
 * time in milliseconds. It then streams the content in through a Sentry-instrumented output
 * stream, using a loop over a fixed-size buffer.
 */
package com.alletro.app.services

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.alletro.app.AlletroApp
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class FileService {
    private val context = AlletroApp.getInstance()

    fun getFileMimeTypeFromUri(uri: Uri): String {
        // When the resolver knows no type, the wildcard type is returned.
        return context.contentResolver.getType(uri) ?: "*/*"
    }

    fun getFileNameFromUri(uri: Uri):String {
        var result: String? = null

        // Only content URIs are queried for a display name; other schemes go straight to the path
        // fallback.
        if (uri.scheme == "content") {
            val cursor: Cursor? = AlletroApp.getInstance().contentResolver.query(uri, null, null, null, null)

            cursor?.use {
                val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index != -1 && it.moveToFirst()) {
                    result = it.getString(index)
                }
            }
        }

        // Fall back to the last path segment
        if (result == null) {
            // For the path /docs/report.pdf, the last slash is at index 5, so the result is
            // report.pdf; a path with no slash is returned whole.
            result = uri.path!!
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }

        return result!!
    }

    fun fileFromContentUri(contentUri: Uri): File {
        // Copy the file from the provided Uri into a temporary file
        val fileExtension = getFileExtension(context, contentUri)
        // For example, the type image/png gives temp_file_<millis>.png, and an unknown type gives
        // a name with no extension.
        val fileName = "temp_file_" + System.currentTimeMillis() + if (fileExtension != null) ".$fileExtension" else ""
        val tempFile = File(context.cacheDir, fileName)
        tempFile.createNewFile()

        try {
            SentryFileOutputStream.Factory.create(FileOutputStream(tempFile), tempFile).use { outputStream ->
                context.contentResolver.openInputStream(contentUri).use { inputStream ->
                    inputStream?.copy(outputStream)
                }
                outputStream.flush()
            }
        }
        catch (ex: Exception) {
            // Copy errors are printed and not rethrown, so the caller still gets the file, which
            // may be empty or only partly written.
            ex.printStackTrace()
        }

        return tempFile
    }

    private fun getFileExtension(context: Context, uri: Uri): String? {
        val mimeType = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    private fun InputStream.copy(output: OutputStream) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            // The loop stops when read returns -1 at end of stream, or 0, and each write passes on
            // only the bytes actually read.
            val read = read(buffer)
            if (read <= 0) {
                break
            }
            output.write(buffer, 0, read)
        }
    }
}
