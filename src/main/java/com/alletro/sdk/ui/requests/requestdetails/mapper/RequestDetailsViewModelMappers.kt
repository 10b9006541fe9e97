/*
 * Collects six injected mappers behind public properties, so a consumer can take one constructor
 * dependency instead of six. The action-button mapper comes from the parent requestdetails package
 * and the others from this one.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import com.alletro.sdk.ui.requests.requestdetails.RequestToRequestActionButtonMapper
import javax.inject.Inject

internal class RequestDetailsViewModelMappers @Inject constructor(
    val requestToRequestActionMenuButtonsMapper: RequestToRequestActionMenuButtonsMapper,
    val requestToRequestActionButtonMapper: RequestToRequestActionButtonMapper,
    val requestToStatusItemMapper: RequestToStatusItemMapper,
    val responsiblePersonToItemMapper: ResponsiblePersonToItemMapper,
    val requestToInfoItemMapper: RequestToInfoItemMapper,
    val requestToPaymentInfoItemMapper: RequestToPaymentInfoItemMapper
)
