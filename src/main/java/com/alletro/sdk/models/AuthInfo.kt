/*
 * Holds two flags about the current user's authorization and placements.
 */
package com.alletro.sdk.models

class AuthInfo(
    val isUserAuthorized: Boolean,
    val userHasPlacements: Boolean,
)
