/*
 * Renders a fixed list of Invoice items as payment rows, each with a checkbox, charged amounts and
 * an editable payment field with a commission hint. onCreateViewHolder inflates a row binding and
 * gives it the shared PaymentPlacementViewModel, and onBindViewHolder passes the invoice at that
 * position to PlacementHolder.bind. bind works out the row's selected state, shows the expanded or
 * collapsed layout, pre-fills the payment amount and sets listeners that report selection changes
 * and typed amounts to the view model. The holder keeps its current TextWatcher between binds, so
 * a recycled row stops reporting edits for its previous invoice.
 */
package com.alletro.app.presentation.ui.main.payment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.alletro.app.R
import com.alletro.app.common.utils.DecimalDigitsInputFilter
import com.alletro.app.common.utils.InputFilterMinMax
import com.alletro.app.common.utils.coinsToRubles
import com.alletro.app.common.utils.onlyPositiveOr
import com.alletro.app.common.utils.roundCoinsToScreenRublesValue
import com.alletro.app.common.utils.rublesToCoins
import com.alletro.app.common.utils.taxFromCoinsAndPercent
import com.alletro.app.data.model.Invoice
import com.alletro.app.databinding.ItemPlacementPaymentBinding

/**
 * Item count and positions come straight from paymentsList, and every holder created here receives
 * this same viewModel.
 */
class PaymentPlacementAdapter(
    private val paymentsList: List<Invoice>,
    val viewModel: PaymentPlacementViewModel,
) :
    RecyclerView.Adapter<PaymentPlacementAdapter.PlacementHolder>() {

    class PlacementHolder(
        private val itemBinding: ItemPlacementPaymentBinding,
        val viewModel: PaymentPlacementViewModel,
    ) : RecyclerView.ViewHolder(itemBinding.getRoot()) {

        /**
         * Watcher attached to penaltyPaymentValue for the invoice bound now, and null until the
         * first bind. It is kept so the next bind can remove it before attaching a new one.
         */
        private var paymentWatcher: TextWatcher? = null

        fun bind(invoice: Invoice) {
            itemBinding.model = invoice
            itemBinding.viewModel = viewModel

            itemBinding.balanceTxt.setText("Начислено, ₽")
            itemBinding.balanceValue.setText(invoice.balanceInt.roundCoinsToScreenRublesValue())
            itemBinding.penaltyValue.setText(invoice.penaltyInt.roundCoinsToScreenRublesValue())
            // Fires when the user toggles the checkbox, and also when bind assigns isChecked below
            // to a different value. Checked shows the accrued balance alone and expands the detail
            // groups; unchecked collapses the row to one combined total.
            itemBinding.selectedPayment.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.changeSelectTypeInvoice(invoice, isChecked)

                if (isChecked) {
                    itemBinding.balanceTxt.setText("Начислено, ₽")
                    itemBinding.balanceValue.setText(invoice.balanceInt.roundCoinsToScreenRublesValue())
                    itemBinding.openGroup.visibility = View.VISIBLE
                    // Shows the penalty group when the penalty is positive, when both amounts are
                    // negative, or when only the penalty is non-zero. For example, balance 500
                    // with penalty -200 hides it, and balance -100 with penalty 300 shows it.
                    if ((invoice.penaltyInt > 0) || (invoice.penaltyInt < 0 && invoice.balanceInt < 0) || invoice.balanceInt == 0 && invoice.penaltyInt != 0) {
                        itemBinding.penaltyGroup.visibility = View.VISIBLE
                    } else {
                        itemBinding.penaltyGroup.visibility = View.GONE
                    }

                    // Balance 500 with penalty -200 shows this group. Balance -100 with penalty
                    // 300 hides it, because the balance is negative and the penalty is neither
                    // negative nor zero.
                    if ((invoice.balanceInt > 0) || (invoice.balanceInt < 0 && invoice.penaltyInt < 0) || invoice.penaltyInt == 0) {
                        itemBinding.balanceGroup.visibility = View.VISIBLE
                    } else {
                        itemBinding.balanceGroup.visibility = View.GONE
                    }

                    itemBinding.service.setTextColor(
                        itemBinding.root.context.resources.getColor(
                            R.color.black
                        )
                    )
                } else {
                    itemBinding.balanceTxt.setText("Итого, ₽")
                    // Amounts with the same sign are added, so 300 and 200 give 500, and -300 and
                    // -200 give -500. A zero penalty leaves the balance, a zero balance leaves the
                    // penalty, and mixed signs pass each part through onlyPositiveOr(0).
                    val balance =
                        if ((invoice.balanceInt > 0 && invoice.penaltyInt > 0) || (invoice.balanceInt < 0 && invoice.penaltyInt < 0))
                            invoice.balanceInt + invoice.penaltyInt
                        else if (invoice.penaltyInt == 0) {
                            invoice.balanceInt
                        } else if (invoice.balanceInt == 0 && invoice.penaltyInt != 0) {
                            invoice.penaltyInt
                        } else {
                            invoice.balanceInt.onlyPositiveOr(0) + invoice.penaltyInt.onlyPositiveOr(0)
                        }
                    itemBinding.balanceValue.setText(balance.roundCoinsToScreenRublesValue())

                    itemBinding.openGroup.visibility = View.GONE
                    itemBinding.penaltyGroup.visibility = View.GONE
                    itemBinding.balanceGroup.visibility = View.VISIBLE

                    itemBinding.service.setTextColor(
                        itemBinding.root.context.resources.getColor(
                            R.color.gray_dark
                        )
                    )
                }
            }

            // A selected invoice stays selected only if there is something to pay
            val selected = if (!invoice.selected) {
                // An unselected invoice is never selected here. A selected one with balance -100,
                // penalty 0 and no entered amount resolves to false, so the row binds unchecked.
                invoice.selected
            } else {
                (invoice.enteredPaymentInt() ?: 0) > 0 || invoice.balanceInt > 0 || invoice.penaltyInt > 0
            }
            val balance =
                if ((invoice.balanceInt > 0 && invoice.penaltyInt > 0) || (invoice.balanceInt < 0 && invoice.penaltyInt < 0))
                    invoice.balanceInt + invoice.penaltyInt
                else if (invoice.penaltyInt == 0) {
                    invoice.balanceInt
                } else if (invoice.balanceInt == 0 && invoice.penaltyInt != 0) {
                    invoice.penaltyInt
                } else {
                    invoice.balanceInt.onlyPositiveOr(0) + invoice.penaltyInt.onlyPositiveOr(0)
                }
            itemBinding.selectedPayment.isChecked = selected
            // Reports the resolved state even when the checkbox already held it. This way a
            // selected invoice turned off by the rule above also reaches the view model.
            viewModel.changeSelectTypeInvoice(invoice, selected)

            // Repeats the listener's layout, because assigning an unchanged isChecked does not
            // fire the listener and the recycled views could still show another invoice.
            if (selected) {
                itemBinding.balanceTxt.setText("Начислено, ₽")
                itemBinding.balanceValue.setText(invoice.balanceInt.roundCoinsToScreenRublesValue())
                itemBinding.openGroup.visibility = View.VISIBLE
                if ((invoice.penaltyInt > 0) || (invoice.penaltyInt < 0 && invoice.balanceInt < 0) || invoice.balanceInt == 0 && invoice.penaltyInt != 0) {
                    itemBinding.penaltyGroup.visibility = View.VISIBLE
                } else {
                    itemBinding.penaltyGroup.visibility = View.GONE
                }
                if ((invoice.balanceInt > 0) || (invoice.balanceInt < 0 && invoice.penaltyInt < 0) || invoice.penaltyInt == 0) {
                    itemBinding.balanceGroup.visibility = View.VISIBLE
                } else {
                    itemBinding.balanceGroup.visibility = View.GONE
                }

                itemBinding.service.setTextColor(
                    itemBinding.root.context.resources.getColor(
                        R.color.black
                    )
                )
            } else {
                itemBinding.balanceTxt.setText("Итого, ₽")
                itemBinding.balanceValue.setText(balance.roundCoinsToScreenRublesValue())

                itemBinding.openGroup.visibility = View.GONE
                itemBinding.penaltyGroup.visibility = View.GONE
                itemBinding.balanceGroup.visibility = View.VISIBLE

                itemBinding.service.setTextColor(
                    itemBinding.root.context.resources.getColor(
                        R.color.gray_dark
                    )
                )
            }

            // A non-null entered amount takes priority. Otherwise the pre-filled amount is the
            // penalty plus the balance, each passed through onlyPositiveOr(0). The first
            // commission hint uses this same amount with the invoice's percentTax.
            val paymentSumInCoins =
                (invoice.penaltyInt?.onlyPositiveOr(0)
                    ?.plus(invoice.balanceInt?.onlyPositiveOr(0) ?: 0)
                    ?: 0).let {
                    invoice.enteredPaymentInt() ?: it
                }
            val taxSize = paymentSumInCoins.taxFromCoinsAndPercent(invoice.percentTax)


            itemBinding.penaltyPercent.setText(
                "Комиссия ${taxSize.roundCoinsToScreenRublesValue()} ₽"
            )

            // Drop the watcher of a previously bound invoice when the holder is reused
            paymentWatcher?.let { itemBinding.penaltyPaymentValue.removeTextChangedListener(it) }

            itemBinding.penaltyPaymentValue.filters = arrayOf(
                InputFilterMinMax(0f, 1_000_000f),
                DecimalDigitsInputFilter(10, 2),
            )
            // Setting the text here, after the old watcher is removed and before the new one is
            // added, keeps the pre-fill from reaching the previous invoice and from calling
            // setPaymentValue.
            itemBinding.penaltyPaymentValue.setText(paymentSumInCoins.coinsToRubles().toString())
            paymentWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Text that does not parse as a number, such as an empty field, gives null and
                    // switches the hint to the prompt text instead of a commission figure.
                    val coinValue = s?.toString()?.toDoubleOrNull()?.rublesToCoins()
                    if (coinValue != null) {
                        val taxSize = coinValue.taxFromCoinsAndPercent(invoice.percentTax)
                        itemBinding.penaltyPercent.setText(
                            "Комиссия ${taxSize.roundCoinsToScreenRublesValue()} ₽"
                        )
                    } else {
                        itemBinding.penaltyPercent.setText(
                            "Размер комиссии появится после ввода суммы"
                        )
                    }
                    // Every edit is forwarded, parsable or not, as the raw string rather than the
                    // converted coin value.
                    viewModel.setPaymentValue(invoice, s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }.also { itemBinding.penaltyPaymentValue.addTextChangedListener(it) }

            // Done hides the keyboard and returns true to consume the action. Any other action
            // returns false and falls through to default handling.
            itemBinding.penaltyPaymentValue.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (itemBinding.penaltyPaymentValue.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(itemBinding.penaltyPaymentValue.windowToken, 0)
                    true
                } else false
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacementHolder {
        return PlacementHolder(
            itemBinding = ItemPlacementPaymentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), viewModel = viewModel
        )
    }

    /**
     * Each rebind reruns the whole of bind, so the layout, listeners and watcher are rebuilt for
     * whatever invoice is now at this position.
     */
    override fun onBindViewHolder(holder: PlacementHolder, position: Int) {
        holder.bind(paymentsList[position])
    }

    override fun getItemCount(): Int = paymentsList.size
}
