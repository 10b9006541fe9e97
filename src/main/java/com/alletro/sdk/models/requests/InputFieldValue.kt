/*
 * Holds an input field's id with its value, which can be any non-null object.
 */
package com.alletro.sdk.models.requests

class InputFieldValue(
    val id: String,
    val value: Any,
)
