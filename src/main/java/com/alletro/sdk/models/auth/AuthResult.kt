/*
 * Bundles a UserInfo profile with its access and refresh Token.
 */
package com.alletro.sdk.models.auth

class AuthResult(
    val userInfo: UserInfo,
    val token: Token,
)
