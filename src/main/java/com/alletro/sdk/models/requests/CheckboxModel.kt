/*
 * A boolean value with a name and a random per-instance UUID id.
 */
package com.alletro.sdk.models.requests

import java.util.UUID

class CheckboxModel(val value: Boolean, val name: String) {

    val id = UUID.randomUUID().toString()
}
