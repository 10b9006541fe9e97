/*
 * Lets the user choose placements, services, suppliers and a date range for the payment history.
 * Choices are written into the shared PaymentsViewModel, so the history reads the same state. Each
 * list emission replaces its RecyclerView's adapter, and each checkbox sets its item's selected
 * flag through the view model. The picker's days are stored as yyyy-MM-dd strings and shown as
 * dd.MM.yyyy. onFilterOpened runs after the observers are attached, and both back and accept go
 * through the accept handler.
 */
package com.alletro.app.presentation.ui.main.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.data.model.Placement
import com.alletro.app.data.model.Service
import com.alletro.app.databinding.FragmentFilterPaymentsBinding
import com.alletro.app.databinding.ItemFilterPlacementBinding
import com.alletro.app.databinding.ItemFilterServiceBinding
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.ZoneOffset
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The payment history filter: placements, services, suppliers and a date range. */
class FilterOrderFragment : BaseFragment<PaymentsViewModel>(R.layout.fragment_filter_payments) {

    private val binding by viewBinding<FragmentFilterPaymentsBinding>(CreateMethod.BIND)

    /** The payments tab's view model: the history reads the filter set here. */
    override val viewModel: PaymentsViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each of the three lists gets its own vertical layout manager; one instance cannot
            // serve two RecyclerViews.
            listOf(placementContainer, serviceContainer, supplierContainer).forEach {
                it.layoutManager = LinearLayoutManager(requireContext())
            }
            // The expand buttons only show or hide their list. The items and their selection stay
            // as they are.
            expandPlacementsButton.setOnClickListener { placementContainer.toggle() }
            expandServicesButton.setOnClickListener { serviceContainer.toggle() }
            expandSuppliersButton.setOnClickListener { supplierContainer.toggle() }
            // Back acts the same as accept, so the current selection is kept, not discarded.
            backImageViewButton.setOnClickListener { viewModel.onAcceptFilterClicked() }
            // Reset replaces the view model's lists with unselected copies. The observers below
            // then rebuild the adapters, which clears the checkboxes.
            resetFilterTextViewButton.setOnClickListener { viewModel.onResetFilterClicked() }
            acceptFilterButton.setOnClickListener { viewModel.onAcceptFilterClicked() }
            dateRange.setOnClickListener { showDateRangePicker() }
        }
        with(viewModel) {
            // Inside with(viewModel), this is the view model. A new adapter is made for each
            // emitted list, and reset relies on that to redraw its rows.
            placements.observe(viewLifecycleOwner) { binding.placementContainer.adapter = FilterPlacementAdapter(it, this) }
            services.observe(viewLifecycleOwner) { binding.serviceContainer.adapter = FilterServiceAdapter(it, this) }
            suppliers.observe(viewLifecycleOwner) { binding.supplierContainer.adapter = FilterSupplierAdapter(it, this) }
            // Each yyyy-MM-dd bound is shown as dd.MM.yyyy, joined by a dash. A null range, for
            // example after reset, shows empty text.
            dateRange.observe(viewLifecycleOwner) { range ->
                binding.dateRangeValue.text = range?.let { "${it.first.toScreenDate()} – ${it.second.toScreenDate()}" }.orEmpty()
            }
            // It is called after the observers are attached so the loaded lists reach the
            // adapters. Lists that are already filled are not loaded again.
            onFilterOpened()
        }
    }

    private fun View.toggle() {
        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Splits on '-', reverses the parts and joins them with '.'; a string without '-' comes back
     * unchanged.
     */
    private fun String.toScreenDate() = split('-').reversed().joinToString(".")

    /**
     * The range picker returns each day as UTC midnight in milliseconds. Converting at UTC keeps
     * the picked calendar day whatever the device's zone is.
     */
    private fun showDateRangePicker() {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener { selection ->
            fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString()
            // Both ends are passed at once, so the stored range is always a full pair.
            viewModel.onDateRangeSelected(day(selection.first), day(selection.second))
        }
        // The picker is shown in the child fragment manager under this tag.
        picker.show(childFragmentManager, "DateRangePicker")
    }

    /**
     * Shows each placement in its item layout and reports checkbox changes for that row's item to
     * the view model.
     */
    private class FilterPlacementAdapter(private val placements: List<Placement>, val viewModel: PaymentsViewModel) :
        RecyclerView.Adapter<FilterPlacementAdapter.Holder>() {

        class Holder(val itemBinding: ItemFilterPlacementBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFilterPlacementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val placement = placements[position]
            holder.itemBinding.model = placement
            /**
             * Pending bindings are applied right away, so the row shows this item in the same
             * pass.
             */
            holder.itemBinding.executePendingBindings()
            /**
             * The listener captures this row's placement. The view model sets the flag on that
             * object in place and posts no new list.
             */
            holder.itemBinding.checked.setOnCheckedChangeListener { _, b -> viewModel.changeSelectedFilterPlacement(placement, b) }
        }

        override fun getItemCount() = placements.size
    }

    /**
     * Works like the placement adapter, for services, reporting through
     * changeSelectedFilterService.
     */
    private class FilterServiceAdapter(private val services: List<Service>, val viewModel: PaymentsViewModel) :
        RecyclerView.Adapter<FilterServiceAdapter.Holder>() {

        class Holder(val itemBinding: ItemFilterServiceBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFilterServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val service = services[position]
            holder.itemBinding.model = service
            holder.itemBinding.executePendingBindings()
            /**
             * The service object captured here is the one in the view model's list, so its
             * selected flag is what withFilter later reads.
             */
            holder.itemBinding.checked.setOnCheckedChangeListener { _, b -> viewModel.changeSelectedFilterService(service, b) }
        }

        override fun getItemCount() = services.size
    }
}
