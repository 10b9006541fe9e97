package com.alletro.sdk.ui.createaccount

import com.alletro.sdk.ui.base.alertdialog.DialogModel
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

/**
 * Immutable create-account screen state that implements ScreenContent; being a data class, it is
 * changed through copy and compared by all six fields, while a null selected supplier or result
 * dialog means that value is absent.
 */
internal data class CreateAccountScreenContent(
    val topBarState: TopBarState,
    val supplierItems: List<SupplierSpinnerItem>,
    val isSuppliersSpinnerVisible: Boolean,
    val selectedSupplierItem: SupplierSpinnerItem.SupplierItem?,
    val accountNumberTextFieldState: TextFieldState,
    val accountConnectionResultAlertDialog: DialogModel?,
) : ScreenContent
