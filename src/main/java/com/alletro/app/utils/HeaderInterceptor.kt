/*
 * Adds a JSON content type, the package name and a hex SHA-1 digest of the app's signing
 * certificate to every request. getSig reads the first package signature from PackageManager on
 * each call and hashes it with MessageDigest.
 */
package com.alletro.app.utils

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("X-Android-Package", "com.alletro.app")
            .addHeader("X-Android-Cert", getSig(context, "SHA1"))

        return chain.proceed(requestBuilder.build())
    }

    fun getSig(context: Context, key: String): String {
        var sig = ""

        try {
            // A null signatures array becomes empty, so the isNotEmpty check skips hashing.
            val signatures = context.packageManager.getPackageInfo(
                "com.alletro.app",
                PackageManager.GET_SIGNATURES
            ).signatures ?: arrayOf()

            if (signatures.isNotEmpty()) {
                val signature = signatures[0]

                val md: MessageDigest = MessageDigest.getInstance(key)
                md.update(signature.toByteArray())
                val digest: ByteArray = md.digest()
                val toRet = StringBuilder()
                for (i in digest.indices) {
                    if (i != 0) toRet.append("")
                    // Masking with 0xFF turns a negative byte into 0..255, so byte -1 gives ff,
                    // and a single digit like a is padded to 0a so each byte yields two hex
                    // characters.
                    var appendString = Integer.toHexString(0xFF.and(digest[i].toInt()))
                    if (appendString.length == 1) toRet.append("0")
                    toRet.append(appendString)
                }
                sig = toRet.toString()
            }
        } catch (e: Exception) { }

        return sig
    }
}
