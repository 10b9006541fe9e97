/*
 * Pairs the consumer from a successful login or registration with its tokens.
 */
package com.alletro.app.data.auth

import com.alletro.app.data.model.Consumer
import com.alletro.app.data.networking.user.Tokens

class AuthResult(
    val consumer: Consumer,
    val tokens: Tokens
)
