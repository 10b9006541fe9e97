/*
 * Maps each request type to the tab of the same name, one to one.
 */
package com.alletro.sdk.ui.requests.main.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.RequestType
import com.alletro.sdk.ui.requests.main.item.RequestsTabItem
import javax.inject.Inject

internal class RequestTypeToTabMapper @Inject constructor() :
    Mapper<RequestType, RequestsTabItem> {

    /**
     * There is no else branch, so adding a RequestType value won't compile until a matching tab is
     * added here.
     */
    override fun transform(source: RequestType): RequestsTabItem = when (source) {
        RequestType.Utility -> RequestsTabItem.Utility
        RequestType.Housing -> RequestsTabItem.Housing
        RequestType.Commercial -> RequestsTabItem.Commercial
    }
}
