/*
 * Public holder of an orgId and a number, both plain strings.
 */
package com.alletro.sdk.services.main

public class AccountData(
    public val orgId: String,
    public val number: String
)
