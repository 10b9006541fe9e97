/*
 * Maps a request kind to a checkbox entry with its id and name, the same shape used for placements
 * in the filter.
 */
package com.alletro.sdk.ui.requestsfilter

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import javax.inject.Inject

internal class RequestKindToCheckboxStateMapper @Inject constructor() :
    Mapper<RequestKind, SimpleCheckBoxState> {

    override fun transform(source: RequestKind): SimpleCheckBoxState {
        return SimpleCheckBoxState(id = source.id, name = source.name)
    }
}
