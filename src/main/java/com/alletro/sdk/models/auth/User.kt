/*
 * Pairs an authData string with its sign value.
 */
package com.alletro.sdk.models.auth

class User(
    val authData: String,
    val sign: String,
)
