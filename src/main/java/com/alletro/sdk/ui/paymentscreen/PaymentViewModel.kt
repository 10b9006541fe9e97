/*
 * Drives the payment screen. On start it loads the cached placements that have an active account,
 * picks the placement from the route (or else the first one), and builds one payment item per
 * active account that has a service. Events from the placement spinner, the amount fields and the
 * checkboxes each rebuild the screen content, and every change to the item list recomputes the pay
 * button through getUpdatedPaymentButtonState. The pay button turns the checked items into an
 * Order and posts it on the IO dispatcher, then either passes the returned payment URL to
 * AlletroService or shows an error dialog. Two flags record whether the user edited amounts or
 * checkboxes since the last placement load, and they travel with the submit analytics event.
 */
package com.alletro.sdk.ui.paymentscreen

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.common.positiveOrZero
import com.alletro.sdk.data.payment.PaymentRepository
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.remote.ErrorResponseException
import com.alletro.sdk.data.remote.NoInternetConnectionException
import com.alletro.sdk.di.IoDispatcher
import com.alletro.sdk.models.payment.Order
import com.alletro.sdk.models.payment.PaymentRequest
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.services.CurrencyFormatter
import com.alletro.sdk.services.Payment
import com.alletro.sdk.services.PaymentService
import com.alletro.sdk.services.amountvalidation.AmountValidationService
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import com.alletro.sdk.ui.base.inputfield.textfield.AmountInputFormatter
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.common.PlacementSpinnerItem
import com.alletro.sdk.ui.createaccount.SpinnerEvent
import com.alletro.sdk.ui.requests.editrequest.mapper.PlacementFullToSpinnerItemMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alletro.sdk.models.payment.Payment as OrderPayment

/**
 * The screen starts with an empty spinner, no payment items and a disabled pay button carrying the
 * plain pay label, and initialLoading is set to true; the init block fills in the real content.
 */
@HiltViewModel
internal class PaymentViewModel @Inject constructor(
    private val placementsRepository: PlacementsRepository,
    private val currencyFormatter: CurrencyFormatter,
    private val paymentService: PaymentService,
    private val paymentRepository: PaymentRepository,
    private val alletroService: AlletroService,
    private val amountValidationService: AmountValidationService,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    private val placementFullToSpinnerItemMapper: PlacementFullToSpinnerItemMapper,
    private val textFieldStateHandler: TextFieldStateHandler,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PaymentScreenContent>(
    initialScreenContent = PaymentScreenContent(
        placementsSpinnerState = SpinnerState(false, emptyList()),
        paymentItems = emptyList(),
        paymentButtonState = PaymentButtonState(
            text = context.getString(R.string.scr_payment_lbl_pay),
            isEnabled = false,
        ),
    ),
    initialLoading = true,
) {

    /**
     * Read from the Destination.Payment route. It can be null, in which case init falls back to
     * the first available placement.
     */
    private val initialPlacementId = savedStateHandle.toRoute<Destination.Payment>().placementId

    /**
     * These are set only by the user event handlers and reset by updatePaymentItems, so they
     * describe edits made to the currently loaded placement. handleResult is the only place that
     * reads them, to fill the submit analytics event.
     */
    private var isAmountChangedByUser = false
    private var isCheckboxChangedByUser = false

    init {
        viewModelScope.launch {
            // Only placements where isAnyAccountActive holds are offered in the spinner, each
            // mapped to a spinner item.
            val availablePlacements = placementsRepository.getCachedPlacements().filter { placement ->
                placement.isAnyAccountActive
            }.map { placement ->
                placementFullToSpinnerItemMapper.transform(placement)
            }

            // A route id takes priority over the list. With no route id and an empty list, the id
            // is null.
            val selectedPlacementId = initialPlacementId
                ?: availablePlacements.firstOrNull()?.id

            // Any null lookup result sends control to the run branch. That branch shows a dialog
            // instead of payment items.
            placementsRepository.getPlacementByIdOrNull(selectedPlacementId)?.let { selectedPlacement ->
                updateScreenContent { contentState ->
                    contentState.copy(
                        placementsSpinnerState = contentState.placementsSpinnerState
                            .copy(items = availablePlacements)
                            .defaultHandleEvent(
                                SpinnerEvent.Selected(selectedItem = placementFullToSpinnerItemMapper.transform(selectedPlacement)),
                            ),
                    )
                }

                // Builds the account items for the chosen placement once the spinner holds it,
                // which also resets both user-change flags.
                updatePaymentItems(
                    selectedPlacement = selectedPlacement,
                )
            } ?: run {
                // Confirming and dismissing both hide the dialog and navigate back, so the screen
                // is never left open without a placement.
                showDialog {
                    message = "Нет доступных помещений для оплаты"

                    confirmButton("Ок") {
                        hideDialog()
                        navigator.navigateBack()
                    }

                    onDismiss {
                        hideDialog()
                        navigator.navigateBack()
                    }
                }
            }
        }
    }

    /**
     * Spinner events that are not Selected only reach the spinner's default handler below.
     */
    fun onPlacementsSpinnerEvent(spinnerEvent: SpinnerEvent<PlacementSpinnerItem>) {
        viewModelScope.launch {
            if (spinnerEvent is SpinnerEvent.Selected) {
                val currentSelectedItem = screenState.value.content.placementsSpinnerState.selectedItem

                // Only a pick with a different id reports the address change and rebuilds the
                // items. Picking the same placement again keeps the user's amounts, checks and
                // flags.
                if (currentSelectedItem?.id != spinnerEvent.selectedItem.id) {
                    analyticsServiceWrapper.report(AnalyticsEvent.PaymentAddressChange)
                    updatePaymentItems(
                        selectedPlacement = placementsRepository.getCachedPlacementById(placementId = spinnerEvent.selectedItem.id),
                    )
                }
            }
        }

        // Every spinner event, including non-Selected ones, updates the spinner state itself
        // through its default handler.
        updateScreenContent { contentState ->
            contentState.copy(placementsSpinnerState = contentState.placementsSpinnerState.defaultHandleEvent(spinnerEvent))
        }
    }

    /**
     * Only the item whose accountId equals itemId changes. Its text state goes through
     * textFieldStateHandler, and the resulting formatted text is then validated.
     */
    fun onPaymentAmountTextViewEvent(itemId: String, event: TextFieldEvent) = updateScreenContent { contentState ->
        val newPaymentItems = contentState.paymentItems.map { paymentItem ->
            if (paymentItem.accountId == itemId) {
                val newState = textFieldStateHandler.handleEvent(paymentItem.amountTextFieldState, event)

                // The validation result is turned into the field's supporting text and error flag
                // further down, and any error in a checked item disables the pay button.
                val validationResult = amountValidationService.checkAmount(newState.formattedText)

                paymentItem.copy(
                    taxAmount = if (paymentItem.isTaxEnabled) {
                        // Each event maps to its own tax label. A TextChanged event recomputes the
                        // label from the typed rubles, Cleared shows the "appears after entering
                        // an amount" text, and any other event keeps the previous label.
                        when (event) {
                            is TextFieldEvent.TextChanged -> {
                                // An empty string or a lone "." is not parsed as a number here.
                                // Either one shows the placeholder instead of a computed tax.
                                if (newState.formattedText.isEmpty() || newState.formattedText == ".") {
                                    context.getString(R.string.scr_payment_lbl_tax_appear_after_enter_amount)
                                } else {
                                    context.getString(
                                        R.string.scr_payment_lbl_tax_with_amount,
                                        currencyFormatter.formatCopecksToRubles(
                                            paymentService.getTaxAmountCopecks(
                                                amountRubles = newState.formattedText.toDouble(),
                                                taxPercent = paymentItem.percentTax,
                                            ),
                                            withRublesSign = true,
                                        ),
                                    )
                                }
                            }

                            is TextFieldEvent.Cleared -> context.getString(R.string.scr_payment_lbl_tax_appear_after_enter_amount)
                            else -> paymentItem.taxAmount
                        }
                    } else {
                        // Items with tax disabled carry a null tax label here. getPaymentItems, by
                        // contrast, gives them an empty string.
                        null
                    },
                    amountTextFieldState = newState.copy(
                        supportingText = validationResult.message,
                        isError = !validationResult.isSuccess,
                    ),
                )
            } else {
                paymentItem
            }
        }

        // Only text edits count as a user change of amount. Focus and IME events do not set the
        // flag.
        if (event is TextFieldEvent.TextChanged) {
            isAmountChangedByUser = true
        }

        // Pressing Done hides the keyboard, and the item list is still rebuilt in the same update.
        if (event is TextFieldEvent.ImeAction.Done) {
            hideSoftwareKeyboard()
        }

        // The button is recomputed from the new list, so totals and the enabled flag follow every
        // keystroke.
        contentState.copy(
            paymentItems = newPaymentItems,
            paymentButtonState = getUpdatedPaymentButtonState(
                paymentButtonState = contentState.paymentButtonState,
                paymentItems = newPaymentItems,
            ),
        )
    }

    /**
     * Marks the checkbox flag on every call, even when isChecked equals the item's current value.
     */
    fun onPaymentItemCheckedChanged(paymentItemId: String, isChecked: Boolean) = updateScreenContent { contentState ->
        isCheckboxChangedByUser = true

        val newPaymentItems = contentState.paymentItems.map { paymentItem ->
            if (paymentItem.accountId == paymentItemId) {
                paymentItem.copy(isChecked = isChecked)
            } else {
                paymentItem
            }
        }

        contentState.copy(
            paymentItems = newPaymentItems,
            paymentButtonState = getUpdatedPaymentButtonState(
                paymentButtonState = contentState.paymentButtonState,
                paymentItems = newPaymentItems,
            ),
        )
    }

    /**
     * Runs inside withLoading. Both flags are cleared because the new items replace whatever the
     * user edited for the previous placement.
     */
    private fun updatePaymentItems(selectedPlacement: PlacementFull) = withLoading {
        isCheckboxChangedByUser = false
        isAmountChangedByUser = false

        // The items and the button are set in one content update, so the button never reflects a
        // stale list.
        updateScreenContent { contentState ->
            val paymentItems = selectedPlacement.getPaymentItems()

            contentState.copy(
                paymentItems = paymentItems,
                paymentButtonState = getUpdatedPaymentButtonState(
                    paymentButtonState = contentState.paymentButtonState,
                    paymentItems = paymentItems,
                ),
            )
        }
    }

    fun onPaymentButtonClicked() = createOrderAsync()

    fun onBackToolbarButtonClicked() {
        navigator.navigateBack()
    }

    /**
     * The order is assembled and sent inside withLoadingAsync, with the work switched to
     * ioDispatcher.
     */
    private fun createOrderAsync() = withLoadingAsync {
        withContext(ioDispatcher) {
            // Only checked items become payments. Unchecked items are ignored even if they have
            // amounts.
            val paymentItems = screenState.value.content.paymentItems.filter { paymentItem ->
                paymentItem.isChecked
            }

            val payments = paymentItems.map { paymentItem ->
                val paymentAmountCopecks = paymentService.rublesToCopecks(
                    rubles = paymentItem.amountTextFieldState.formattedText.toDoubleOrNull(),
                )

                OrderPayment(
                    accountId = paymentItem.accountId,
                    amountCopecks = paymentAmountCopecks,
                    taxAmountCopecks = if (paymentItem.isTaxEnabled) {
                        paymentService.getTaxAmountCopecks(
                            amountCopecks = paymentAmountCopecks,
                            taxPercent = paymentItem.percentTax,
                        )
                    } else {
                        0
                    },
                    shopId = paymentItem.shopId,
                )
            }

            // Order totals come from getTotalPayment, which takes the placement minimum tax and
            // the service-wide tax flag. Payment here is the service type, while OrderPayment is
            // the model alias used for the order lines.
            val totalPayment = paymentService.getTotalPayment(
                payments = paymentItems.map { paymentItem ->
                    Payment(
                        amountCopecks = paymentService.rublesToCopecks(
                            rubles = paymentItem.amountTextFieldState.formattedText.toDoubleOrNull(),
                        ),
                        taxPercent = paymentItem.percentTax,
                    )
                },
                minTaxCopecks = placementsRepository.minTaxCopecks,
                isTaxEnabled = alletroService.isTaxEnabled,
            )

            // The order header totals come from totalPayment, while the lines carry the
            // per-account amounts computed above.
            val orderRequest = Order(
                taxAmountCopecks = totalPayment.taxCopecks,
                amountCopecks = totalPayment.amountCopecks,
                payments = payments,
                consumerDevice = alletroService.consumerDevice,
            )

            paymentRepository.createOrder(orderRequest).handleResult()
        }
    }

    /**
     * A Result holds either a value or an exception, so exactly one of the two blocks runs. On
     * success the submit analytics are reported before control is handed off with the payment URL.
     */
    private fun Result<PaymentRequest>.handleResult() {
        getOrNull()?.let { paymentRequest ->
            analyticsServiceWrapper.report(
                AnalyticsEvent.PaymentSubmit(
                    isCheckboxChanged = isCheckboxChangedByUser,
                    isAmountChanged = isAmountChangedByUser,
                ),
            )

            alletroService.onPaymentRequested(paymentUrl = paymentRequest.paymentUrl)
        }

        exceptionOrNull()?.let { throwable ->
            showDialog {
                type = DialogType.ERROR
                title = context.getString(R.string.scr_any_lbl_error)

                // Messages are chosen by exception type. ErrorResponseException shows its own
                // message, a missing connection gets a fixed hint, and everything else gets a
                // generic retry text.
                message = when (throwable) {
                    is NoInternetConnectionException -> context.getString(R.string.scr_any_lbl_check_internet_connection)
                    is ErrorResponseException -> throwable.message
                    else -> context.getString(R.string.scr_any_lbl_something_went_wrong_try_later)
                }

                confirmButton(text = context.getString(R.string.scr_any_lbl_ok))
            }
        }
    }

    /**
     * Accounts whose isActive is false or null are skipped, and mapNotNull drops accounts without
     * a service, so an inactive account or one missing a service yields no item.
     */
    private fun PlacementFull.getPaymentItems(): List<PaymentItem> {
        return accounts.filter { account ->
            account.isActive == true
        }.mapNotNull { account ->
            account.service?.let { service ->
                val paymentAmount = account.totalAmountCopecks.positiveOrZero()
                val formattedPaymentAmount = currencyFormatter.formatCopecksToRubles(
                    copecksValue = paymentAmount,
                    withRublesSign = false,
                    '.',
                    '\u0000',
                )

                PaymentItem(
                    accountId = account.id,
                    shopId = account.shopId,
                    serviceName = service.name,
                    supplierName = account.supplierName.orEmpty(),
                    taxAmount = if (alletroService.isTaxEnabled) {
                        context.getString(
                            R.string.scr_payment_lbl_tax_with_amount,
                            currencyFormatter.formatCopecksToRubles(
                                paymentService.getTaxAmountCopecks(
                                    amountCopecks = paymentAmount,
                                    taxPercent = account.percentTax,
                                ),
                                withRublesSign = true,
                            ),
                        )
                    } else {
                        ""
                    },
                    balance = currencyFormatter.formatCopecksToRubles(
                        copecksValue = account.balanceCopecks ?: 0,
                        withRublesSign = false,
                        '.',
                        '\u0000',
                    ),
                    penalty = account.penaltyCopecks?.let { penaltyCopecks ->
                        if (penaltyCopecks > 0 || !account.isPositiveAmountToPay) {
                            currencyFormatter.formatCopecksToRubles(
                                copecksValue = penaltyCopecks,
                                withRublesSign = false,
                            )
                        } else {
                            null
                        }
                    },
                    amount = currencyFormatter.formatCopecksToRubles(
                        copecksValue = account.totalAmountCopecks,
                        withRublesSign = false,
                        '.',
                        '\u0000',
                    ),
                    amountTextFieldState = TextFieldState(
                        label = context.getString(R.string.scr_payment_lbl_amount_to_pay_rubles),
                        text = formattedPaymentAmount,
                        isRequired = true,
                        isFocused = false,
                        textFieldInputFormatter = AmountInputFormatter(),
                    ),
                    isChecked = account.isPositiveAmountToPay,
                    isTaxEnabled = alletroService.isTaxEnabled,
                    percentTax = account.percentTax,
                )
            }
        }
    }

    /**
     * Builds the button from the checked items only, converting each item's text to copecks the
     * same way createOrderAsync does, so the shown total matches the submitted one.
     */
    private fun getUpdatedPaymentButtonState(
        paymentButtonState: PaymentButtonState,
        paymentItems: List<PaymentItem>,
    ): PaymentButtonState {
        val checkedItems = paymentItems.filter { it.isChecked }

        val totalPayment = paymentService.getTotalPayment(
            payments = checkedItems.map { payment ->
                Payment(
                    amountCopecks = paymentService.rublesToCopecks(
                        rubles = payment.amountTextFieldState.formattedText.toDoubleOrNull(),
                    ),
                    taxPercent = payment.percentTax,
                )
            },
            minTaxCopecks = placementsRepository.minTaxCopecks,
            isTaxEnabled = alletroService.isTaxEnabled,
        )

        return paymentButtonState.copy(
            supportText = if (totalPayment.isMinTaxReached.not()) {
                context.getString(
                    R.string.scr_payment_lbl_min_tax,
                    currencyFormatter.formatCopecksToRubles(
                        copecksValue = placementsRepository.minTaxCopecks,
                        withRublesSign = true,
                    ),
                )
            } else {
                null
            },
            text = if (totalPayment.amountWithTaxCopecks == 0) {
                context.getString(R.string.scr_payment_lbl_pay)
            } else {
                context.getString(
                    R.string.scr_payment_lbl_pay_with_amount,
                    currencyFormatter.formatCopecksToRubles(
                        totalPayment.amountWithTaxCopecks,
                        withRublesSign = true,
                    ),
                )
            },
            isEnabled = if (totalPayment.amountCopecks != 0) {
                checkedItems.all { checkedPaymentItem ->
                    checkedPaymentItem.amountTextFieldState.isError.not()
                }
            } else {
                false
            },
        )
    }
}
