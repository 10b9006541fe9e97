/*
 * Holds a management company's id, name and address for display, with an extension that builds it
 * from the ManagementCompany model.
 */
package com.alletro.sdk.ui.placements.placementslist.items

import com.alletro.sdk.models.placements.ManagementCompany

class ManagementCompanyItem(val id: String, val name: String, val address: String) {
    companion object {
        fun ManagementCompany.toItem() = ManagementCompanyItem(id, name, address)
    }
}
