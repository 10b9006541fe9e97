/*
 * Models the two states of the request-editing screen as a sealed hierarchy that implements
 * ScreenContent. Because the class is sealed, a `when` over it can be exhaustive with just
 * NotInitialized and Initialized. Both states share topBarState through the abstract property, so
 * the top bar can be drawn before any form data exists.
 */
package com.alletro.sdk.ui.requests.editrequest

import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.PlacementSpinnerItem
import com.alletro.sdk.ui.requests.editrequest.item.PaymentMethodSpinnerItem
import com.alletro.sdk.ui.requests.editrequest.item.RequestKindSpinnerItem
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem

import kotlinx.collections.immutable.ImmutableList

internal sealed class EditRequestScreenContent: ScreenContent {

    /**
     * Declared abstract so that every subtype must supply it, and code can read it without
     * checking which state is active.
     */
    abstract val topBarState: TopBarState

    /**
     * Holds only the top bar; none of the form fields exist in this state.
     */
    data class NotInitialized(
        override val topBarState: TopBarState
    ): EditRequestScreenContent()

    /**
     * Holds the full form. The category id is required, while the supplier and work ids may be
     * null. Additional fields and clipped files are immutable lists, so a change produces a new
     * instance through the data class copy.
     */
    data class Initialized(
        override val topBarState: TopBarState,
        val categoryId: String,
        val supplierId: String?,
        val workId: String?,
        val placementSpinner: SpinnerState<PlacementSpinnerItem>,
        val applicantFullNameTextFieldState: TextFieldState,
        val isPaidCheckBox: SimpleCheckBoxState,
        val paymentMethodSpinner: SpinnerState<PaymentMethodSpinnerItem>,
        val requestKindSpinner: SpinnerState<RequestKindSpinnerItem>,
        val requestDescriptionTextFieldState: TextFieldState,
        val urgencyCheckBox: SimpleCheckBoxState,
        val emergencyCheckBox: SimpleCheckBoxState,
        val additionalFields: ImmutableList<InputFieldState>,
        val clippedFiles: ImmutableList<FileTableItem>,
        val isPayment: Boolean
    ): EditRequestScreenContent()
}
