/*
 * Public first-enter data, built from internal data by wrapping each address string in AddressData
 * with a new id.
 */
package com.alletro.sdk.services.main

public class AlletroFirstEnterData(
    public val addresses: List<AddressData>,
    public val accounts: List<AccountData>
) {

    internal constructor(firstEnterData: FirstEnterData) : this(
        firstEnterData.addresses.map { AddressData(it) },
        firstEnterData.accounts
    )

}
