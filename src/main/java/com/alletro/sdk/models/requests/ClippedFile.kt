/*
 * Describes a file by id, name, MIME type and URL.
 */
package com.alletro.sdk.models.requests

class ClippedFile(val id: String, val name: String, val mimeType: String, val url: String)
