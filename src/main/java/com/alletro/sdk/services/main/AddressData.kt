/*
 * Pairs an address with a random UUID id, so repeated addresses still get distinct ids.
 */
package com.alletro.sdk.services.main

import java.util.UUID

public class AddressData
internal constructor(
    public val address: String
) {

    public val id: String = UUID.randomUUID().toString()

}
