/*
 * Turns a file reference into a java.io.File. A plain path is wrapped as is, while a content Uri
 * is copied through the app's content resolver into a new cache-directory file. That file is named
 * from the current time and the extension mapped from the Uri's MIME type, and the bytes pass
 * through a Sentry-instrumented output stream in 8192-byte chunks.
 */
package com.alletro.sdk.data

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class FileHandler @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Only wraps the path; nothing checks that the file exists.
     */
    fun fileFromAbsolutePath(absolutePath: String): File {
        return File(absolutePath)
    }

    @Throws(IOException::class)
    fun fileFromContentUri(contentUri: Uri): File {
        // A Uri of type image/png gives png, so the name ends in .png; with no known extension the
        // name has no suffix.
        val extension = getFileExtension(context, contentUri)
        val extensionWithDot = if (extension != null) ".$extension" else ""
        val tempName = "temp_file_" + System.currentTimeMillis() + extensionWithDot
        val tempFile = File(context.cacheDir, tempName)
        tempFile.createNewFile()

        // If the resolver gives no input stream, the copy is skipped and the empty temp file is
        // still returned; use closes both streams even when copying throws.
        SentryFileOutputStream.Factory.create(FileOutputStream(tempFile), tempFile).use { output ->
            context.contentResolver.openInputStream(contentUri)?.use { inputStream ->
                copy(inputStream, output)
            }

            output.flush()
        }

        // The caller owns this cache file; nothing here deletes it.
        return tempFile
    }

    private fun getFileExtension(context: Context, uri: Uri): String? {
        return MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri))
    }

    @Throws(IOException::class)
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(DEFAULT_FILE_BYTES_BUFFER_SIZE)
        var length: Int
        // read returns -1 at end of stream, which ends the loop; a 20000-byte source is written as
        // 8192, 8192 and 3616 bytes.
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    companion object {
        private const val DEFAULT_FILE_BYTES_BUFFER_SIZE = 8192
    }
}
