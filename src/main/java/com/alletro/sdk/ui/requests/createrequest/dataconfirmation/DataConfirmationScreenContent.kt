/*
 * Immutable state for the data-confirmation step of request creation. It holds the spinner states,
 * the description field, the additional input fields, the attached file rows and a payment flag.
 * It also derives one thing from that state: whether the create-request button can be used.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.spinner.DefaultSimpleSpinnerItem
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import kotlinx.collections.immutable.ImmutableList

internal data class DataConfirmationScreenContent(
    val topBarState: TopBarState,
    val workSpinnerState: SpinnerState<WorkSpinnerItem>,
    val supplierSpinnerState: SpinnerState<DefaultSimpleSpinnerItem>,
    val requestKindSpinnerState: SpinnerState<DefaultSimpleSpinnerItem>,
    val descriptionTextFieldState: TextFieldState,
    val placementSpinnerState: SpinnerState<DefaultSimpleSpinnerItem>,
    val clippedFiles: ImmutableList<FileTableItem>,
    val paymentMethodSpinnerState: SpinnerState<DefaultSimpleSpinnerItem>,
    val additionalFields: ImmutableList<InputFieldState>,
    val isPayment: Boolean,
) : ScreenContent {
    /**
     * The button is enabled only when the work, supplier and request-kind spinners, the
     * description field and every additional field are valid. The placement and payment-method
     * spinners, the files and isPayment take no part in this check. An empty additionalFields list
     * counts as valid, because all on an empty list returns true.
     */
    fun isCreateRequestButtonEnabled(): Boolean {
        return listOf(
            workSpinnerState.isValid,
            supplierSpinnerState.isValid,
            requestKindSpinnerState.isValid,
            descriptionTextFieldState.isValid,
            additionalFields.all { it.isValid },
        ).all { it }
    }
}
