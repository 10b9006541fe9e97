/*
 * An option with a value, a name and a random per-instance UUID id.
 */
package com.alletro.sdk.models.requests

import java.util.UUID

class RadioButtonModel(val value: String, val name: String) {

    val id = UUID.randomUUID().toString()
}
