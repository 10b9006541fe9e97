/*
 * Internal first-enter data; AlletroFirstEnterData wraps its address strings for public use.
 */
package com.alletro.sdk.services.main

internal class FirstEnterData
constructor(
    val addresses: List<String>,
    val accounts: List<AccountData>
)
