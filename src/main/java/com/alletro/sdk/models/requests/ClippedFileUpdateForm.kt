/*
 * Names a file by id, name, MIME type and FileIdentifier.
 */
package com.alletro.sdk.models.requests

class ClippedFileUpdateForm(
    val id: String,
    val name: String,
    val mimeType: String,
    val identifier: FileIdentifier
)
