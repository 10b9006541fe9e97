/*
 * Shows a fixed list of suppliers as checkable rows. onCreateViewHolder inflates one row binding,
 * onBindViewHolder passes the supplier at that position to bind, and bind sends each checkbox
 * toggle to the shared PaymentsViewModel, which all holders get from the adapter.
 */
package com.alletro.app.presentation.ui.main.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alletro.app.data.model.SupplierOld
import com.alletro.app.databinding.ItemFilterSupplierBinding

class FilterSupplierAdapter(
    private val supplierOldList: List<SupplierOld>,
    val viewModel: PaymentsViewModel
) : RecyclerView.Adapter<FilterSupplierAdapter.PlacementHolder>() {

    class PlacementHolder(
        private val itemBinding: ItemFilterSupplierBinding,
        val viewModel: PaymentsViewModel
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(supplierOld: SupplierOld, position: Int) {
            itemBinding.model = supplierOld

            // Each bind replaces the earlier listener, so a recycled holder reports toggles for
            // the supplier it now shows rather than the one it held before.
            itemBinding.checked.setOnCheckedChangeListener { _, b ->
                viewModel.changeSelectedFilterSupplier(supplierOld, b)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacementHolder =
        PlacementHolder(
            ItemFilterSupplierBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), viewModel
        )

    override fun onBindViewHolder(holder: PlacementHolder, position: Int) =
        holder.bind(supplierOldList[position], position)

    override fun getItemCount() = supplierOldList.size

}
