/*
 * Builds Android Uri values for raw resources, web links, map searches, phone numbers, e-mail and
 * the app's own package. It also reads a file's display name and MIME type through the application
 * context's content resolver.
 */
package com.alletro.sdk.services

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.annotation.RawRes
import androidx.core.net.toUri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UriService @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val packageName = context.packageName

    fun getUriFromResource(@RawRes resId: Int): Uri {
        return "$ANDROID_RESOURCE_PATH$packageName/$resId".toUri()
    }

    fun getUriFromUrl(url: String): Uri {
        val lowerUrl = url.lowercase()

        // Если схема не указана, подставляется https
        val urlWithProtocol = if (lowerUrl.matches("^\\w+://.*".toRegex())) {
            url
        } else {
            "https://$url"
        }

        return urlWithProtocol.toUri()
    }

    fun getUriFromAddress(address: String): Uri {
        // The address is percent-encoded so that spaces and commas survive inside the q search
        // parameter.
        return "geo:0,0?q=${Uri.encode(address)}".toUri()
    }

    fun getUriFromPhoneNumber(phoneNumber: String): Uri {
        return "tel:$phoneNumber".toUri()
    }

    fun getUriFromEmail(email: String): Uri {
        return "mailto:$email".toUri()
    }

    fun getPackageUri(): Uri {
        return "package:$packageName".toUri()
    }

    fun getFileNameFromUri(uri: Uri): String {
        // For content Uris the name comes from the DISPLAY_NAME column of the first row; no
        // cursor, no rows or no such column leaves it null.
        var result = if (uri.scheme.equals("content")) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor.use {
                cursor?.let { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (cursor.moveToFirst() && index != -1) cursor.getString(index) else null
                }
            }
        } else null

        // Имя файла берется из последнего сегмента пути
        if (result == null) {
            result = uri.path!!
            // If the path has no slash, the whole path is the name.
            val cut = result.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }

        return result
    }

    fun getFileMimeTypeFromUri(uri: Uri): String {
        // Unknown types fall back to the wildcard type.
        return context.contentResolver.getType(uri) ?: "*/*"
    }

    private companion object {
        const val ANDROID_RESOURCE_PATH = "android.resource://"
    }
}
