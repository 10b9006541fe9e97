/*
 * A request kind offered as a spinner entry, holding only an id and a name.
 */
package com.alletro.sdk.ui.requests.editrequest.item

import com.alletro.sdk.ui.base.inputfield.spinner.SimpleSpinnerItem

internal data class RequestKindSpinnerItem(
    override val id: String,
    override val name: String,
) : SimpleSpinnerItem
