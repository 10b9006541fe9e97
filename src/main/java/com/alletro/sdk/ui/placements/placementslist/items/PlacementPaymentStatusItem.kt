/*
 * Models a placement's payment state as either available, with or without a debt, or not
 * available.
 */
package com.alletro.sdk.ui.placements.placementslist.items

sealed class PlacementPaymentStatusItem {
    sealed class Available : PlacementPaymentStatusItem() {
        /**
         * The debt amount is held as a ready-made string, not as a number.
         */
        class Dept(val amountRubles: String) : Available()
        object NoDept : Available()
    }
    object NotAvailable : PlacementPaymentStatusItem()
}
