/*
 * Holds an access string and a refresh string as one pair.
 */
package com.alletro.sdk.models.auth

class Token(
    val access: String,
    val refresh: String,
)
