/*
 * Drives the screen where the user picks how paid work in a new request will be paid. The
 * constructor builds the initial content: a top bar title, a heading, and two items, Cashless then
 * Cash, each labelled by the payment method mapper. When an item is picked, its id is turned back
 * into a payment method and written into the request creation service's unchecked form. Only after
 * that does the screen move on to text-only description input. A top-bar back press just navigates
 * back.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.models.requests.PaymentMethod
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestPaymentMethodToUserFriendlyTextMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.persistentListOf
import javax.inject.Inject

/**
 * The initial content is fixed here from string resources and the mapper, so the list always
 * starts with the same two methods in this order.
 */
@HiltViewModel
internal class RequestPaymentMethodSelectionViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val requestCreationService: RequestCreationService,
    private val requestPaymentMethodToUserFriendlyTextMapper: RequestPaymentMethodToUserFriendlyTextMapper,
) : BaseViewModel<RequestPaymentMethodSelectionContent>(
    initialScreenContent = RequestPaymentMethodSelectionContent(
        topBarState = TopBarState(
            title = context.getString(R.string.scr_any_lbl_new_request_creation),
        ),
        title = context.getString(R.string.scr_work_selection_lbl_select_paid_work_payment_method),
        methods = persistentListOf(
            RequestPaymentMethodSelectionItem(
                id = PaymentMethod.Cashless.id,
                name = requestPaymentMethodToUserFriendlyTextMapper.transform(PaymentMethod.Cashless),
            ),
            RequestPaymentMethodSelectionItem(
                id = PaymentMethod.Cash.id,
                name = requestPaymentMethodToUserFriendlyTextMapper.transform(PaymentMethod.Cash),
            ),
        ),
    ),
    false,
) {
    fun onScreenEvent(screenEvent: RequestPaymentMethodSelectionScreenEvent) {
        when (screenEvent) {
            is RequestPaymentMethodSelectionScreenEvent.PaymentMethodSelected -> {
                // The update takes the current unchecked form and copies it with only the payment
                // method replaced, so fields entered on earlier steps are kept; picking the Cash
                // item, for example, passes PaymentMethod.Cash.id and stores PaymentMethod.fromId
                // of that id.
                requestCreationService.updateUncheckedRequestForm {
                    it.copy(
                        paymentMethod = PaymentMethod.fromId(screenEvent.id),
                    )
                }

                // The navigation comes after the form update, so the chosen method is already
                // stored when the description step opens.
                navigator.navigate(Destination.RequestCreationNavGraph.RequestDescriptionTextOnlyInput)
            }

            RequestPaymentMethodSelectionScreenEvent.BackTopBarButtonClicked -> navigator.navigateBack()
        }
    }
}
