/*
 * Shows the payment history as a list, lets the user show or hide a receipt panel, and asks for an
 * e-mail address in a bottom sheet before a receipt is sent. History, sending progress and the
 * e-mail command come from PaymentsViewModel; the fragment only turns them into views and passes
 * taps back. Every onViewCreated asks the view model to load the history again.
 */
package com.alletro.app.presentation.ui.placementpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.sdk.R as SdkR
import com.alletro.app.common.BaseFragment
import com.alletro.app.data.model.PaymentHistoryModel
import com.alletro.app.databinding.FragmentPaymentsBinding
import com.alletro.app.databinding.ItemPaymentHistoryNewBinding
import com.alletro.app.databinding.LayoutEmailReceiptBinding
import com.alletro.app.presentation.ui.main.payment.PaymentsViewModel
import com.alletro.sdk.services.CurrencyFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The payments tab: the payment history, its filter, and paying for a placement. */
class PaymentsFragment : BaseFragment<PaymentsViewModel>(R.layout.fragment_payments) {

    private val binding by viewBinding<FragmentPaymentsBinding>(CreateMethod.BIND)

    /** Shared with the filter screen, which sets what the history shows. */
    override val viewModel: PaymentsViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            filterToolbarButtonFrameLayout.setOnClickListener { viewModel.onFilterClicked() }
            paymentButton.setOnClickListener { viewModel.onPayClicked() }
            sendReceiptToEmail.setOnClickListener { viewModel.onSendReceiptToEmailClicked() }
            // Closing the panel only changes visibility here; the view model is not told.
            close.setOnClickListener { receiptContainer.isVisible = false }
        }
        viewModel.history.observe(viewLifecycleOwner) {
            // Each new history list replaces the adapter instead of updating it. The receipt
            // callback carries no order, so any row opens the same panel.
            binding.premisesList.adapter = PaymentHistoryAdapter(it) { binding.receiptContainer.isVisible = true }
        }
        viewModel.receiptSending.observe(viewLifecycleOwner) { binding.progressSend.isVisible = it }
        viewModel.showEmailReceiptCommand.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { email ->
                val form = LayoutEmailReceiptBinding.inflate(layoutInflater)
                form.emailValue.setText(email)
                BottomSheetDialog(requireContext()).apply {
                    form.send.setOnClickListener {
                        dismiss()
                        // The sheet is dismissed first, and the field text is passed exactly as
                        // typed, without trimming.
                        viewModel.sendReceiptToEmail(form.emailValue.text.toString())
                    }
                    setContentView(form.root)
                    show()
                }
            }
        }
        viewModel.loadHistory()
    }

    /** [onReceiptClicked]: an item's receipt icon opens the receipt panel. */
    private class PaymentHistoryAdapter(private val orders: List<PaymentHistoryModel>, private val onReceiptClicked: () -> Unit) :
        RecyclerView.Adapter<PaymentHistoryAdapter.Holder>() {

        class Holder(val itemBinding: ItemPaymentHistoryNewBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPaymentHistoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.itemBinding) {
            val order = orders[position]
            model = order
            /**
             * Takes the first ten characters, splits them on dashes and joins the parts in reverse
             * with dots, so a value shaped yyyy-MM-dd followed by a time becomes dd.MM.yyyy. A
             * value with no dash is shown as its first ten characters, unchanged.
             */
            date.text = order.date.take(10).split('-').reversed().joinToString(".")
            receiptNumber.text = root.context.getString(SdkR.string.scr_request_details_lbl_receipt_number_template, order.number.toString())
            placementName.text = order.placementName.orEmpty()
            /**
             * Only the exact status "paid" shows the paid label. Any other value, such as "Paid"
             * or an empty string, shows not paid.
             */
            status.text = root.context.getString(
                if (order.status == "paid") SdkR.string.scr_any_lbl_is_paid else SdkR.string.scr_any_lbl_is_not_paid
            )
            paymentAmount.text = CurrencyFormatter().formatCopecksToRubles(order.amountInt, withRublesSign = true)
            /**
             * The listener is set on every bind, so a recycled holder never keeps the previous
             * row's listener.
             */
            receipt.setOnClickListener { onReceiptClicked() }
        }

        override fun getItemCount() = orders.size
    }
}
