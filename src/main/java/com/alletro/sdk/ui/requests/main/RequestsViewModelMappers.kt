/*
 * Bundles the five mappers that the requests view model uses into one injectable holder, so the
 * view model needs a single constructor dependency; the holder only exposes them and holds no
 * state.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.base.BaseThrowableToUserFriendlyMessageMapper
import com.alletro.sdk.ui.requests.main.mapper.RequestKindToItemMapper
import com.alletro.sdk.ui.requests.main.mapper.RequestToItemMapper
import com.alletro.sdk.ui.requests.main.mapper.RequestTypeToTabMapper
import javax.inject.Inject

internal class RequestsViewModelMappers @Inject constructor(
    val requestToItemMapper: RequestToItemMapper,
    val requestKindToItemMapper: RequestKindToItemMapper,
    val baseThrowableToUserFriendlyMessageMapper: BaseThrowableToUserFriendlyMessageMapper,
    val filterToChipGroupStateMapper: FilterToChipGroupStateMapper,
    val requestTypeToTabMapper: RequestTypeToTabMapper
)
