/*
 * Fills each placement's invoices by fetching them through PlacementRepository and parsing the
 * JSON payload with Gson, one placement after another.
 */
package com.alletro.app.data.manager

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Invoice
import com.alletro.app.data.model.Placement
import com.alletro.app.data.model.ResultOld
import com.alletro.app.data.repository.premises.PlacementRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class PlacementManager(private val gson: Gson, private val placementRepository: PlacementRepository) {

    // Loads invoices for each placement in turn, starting at pos
    private suspend fun updateInvoicesForPlacement(placements: ArrayList<Placement>, pos: Int) {
        // Ends the recursion once pos passes the last index, so an empty list returns at once.
        if(pos > placements.size - 1) return
        val placement = placements[pos]

        placementRepository.getPlacementInvoice(placement).collect {

            when(it) {
                is ResultOld.Success -> {

                    // The anonymous TypeToken keeps the generic ArrayList<Invoice> type so Gson
                    // builds typed elements.
                    val typey = object : TypeToken<ArrayList<Invoice>>(){}.type
                    val invoices: ArrayList<Invoice> = gson.fromJson(it.data.data, typey)
                    placement.invoices = invoices

                    // The next placement is loaded only from inside a Success emission, so any
                    // other result ends the chain there.
                    updateInvoicesForPlacement(placements, pos + 1)

                }

            }

        }

    }

}
