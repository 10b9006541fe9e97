/*
 * Holds an access token paired with its refresh token.
 */
package com.alletro.app.data.networking.user

class Tokens(val access: String, val refresh: String)
