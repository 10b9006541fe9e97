/*
 * Shows a list of consumption-history items, each drawn as a table of readings that the user can
 * expand row by row. The adapter creates one holder per item and passes it the shared view model,
 * and bind rebuilds that item's table from scratch each time it runs. Each child entry of an item
 * becomes a row with an arrow icon, and its `isOpened` flag decides whether the arrow points open
 * or closed and whether its own children are listed under it. Tapping the arrow sends the child
 * and the item's position to the view model, and the table changes only when the item is bound
 * again.
 */
package com.alletro.app.presentation.ui.main.readings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alletro.app.R
import com.alletro.app.data.model.ConsumptionHistory
import com.alletro.app.databinding.ItemConsumptionHistoryBinding

class ConsumptionHistoryAdapter(
    val placementList: List<ConsumptionHistory>,
    val viewModel: ConsumptionHistoryViewModel
) :
    RecyclerView.Adapter<ConsumptionHistoryAdapter.HistoryVersionHolder>() {

    class HistoryVersionHolder(
        private val itemBinding: ItemConsumptionHistoryBinding,
        val viewModel: ConsumptionHistoryViewModel) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Row order for an item with two children, the first opened with three entries: header,
         * first child, its three entries, second child, giving six rows.
         */
        fun bind(consumptionHistory: ConsumptionHistory, position: Int) {
            itemBinding.viewModel = viewModel
            itemBinding.model = consumptionHistory
            itemBinding.informationText.text =
                "История потребления за ${consumptionHistory.period_string}"

            // Holders are recycled, so without clearing, rows from an earlier item or an earlier
            // bind would pile up under the new ones.
            itemBinding.table.removeAllViews()
            val inflater =
                itemBinding.root!!.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // The header is added before any data row, so it is always the first row of the table.
            val header: View = inflater.inflate(R.layout.item_consumption_history_header, null)
            val tableRowParams = TableRow(itemBinding.root.context)
            tableRowParams.addView(header)
            itemBinding.table.addView(tableRowParams)

            consumptionHistory.children.forEach { historyModel ->
                val tableRow = TableRow(itemBinding.root.context)
                val tr: View = inflater.inflate(R.layout.layout_meter_history_parent, null)
                tr.findViewById<TextView>(R.id.month).text = historyModel.period_string
                tr.findViewById<TextView>(R.id.testimony).text = historyModel.value.toString()
                tr.findViewById<TextView>(R.id.testimony).text = historyModel.value.toString()
                tr.findViewById<TextView>(R.id.consumption).text = historyModel.consumption.toString()
                tableRow.addView(tr)

                // The `position` used here is the one captured when this bind ran.
                tr.findViewById<ImageView>(R.id.open).setOnClickListener {
                    viewModel.updateOpenedTable(historyModel, position)
                }

                itemBinding.table.addView(tableRow)

                // The opened child's entries are inserted straight after its own row and before
                // the next child's row, so each group stays together.
                if (historyModel.isOpened)  {
                    tr.findViewById<ImageView>(R.id.open).rotation = 90f
                    historyModel.children.forEach {
                        val tableRow = TableRow(itemBinding.root.context)
                        val ctr: View = inflater.inflate(R.layout.layout_meter_history_child, null)
                        ctr.findViewById<TextView>(R.id.date).text = it.period_string
                        ctr.findViewById<TextView>(R.id.testimony).text = it.value.toString()
                        ctr.findViewById<TextView>(R.id.consumption).text =
                            it.consumption.toString()
                        tableRow.addView(ctr)
                        itemBinding.table.addView(tableRow)
                    }
                } else {
                    // Closed children get no entry rows, only the arrow turned to 270 degrees.
                    tr.findViewById<ImageView>(R.id.open).rotation = 270f
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryVersionHolder {
        val itemBinding = ItemConsumptionHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Every holder shares the adapter's view model, so clicks from any row reach the same
        // object.
        return HistoryVersionHolder(itemBinding, viewModel)
    }

    override fun onBindViewHolder(holder: HistoryVersionHolder, position: Int) {
        // The position is passed through so that arrow clicks can tell the view model which item
        // they came from.
        holder.bind(placementList[position], position)
    }

    override fun getItemCount(): Int = placementList.size

}
