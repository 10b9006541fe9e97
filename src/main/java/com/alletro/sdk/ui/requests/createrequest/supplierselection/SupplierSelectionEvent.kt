package com.alletro.sdk.ui.requests.createrequest.supplierselection

/**
 * События, которые могут произойти на экране выбора поставщика.
 */
internal sealed class SupplierSelectionEvent {

    object IDoNotKnowButtonClicked : SupplierSelectionEvent()

    /**
     * Carries the chosen supplier id, which the view model stores in the request form.
     */
    class SupplierSelected(
        val supplierId: String
    ) : SupplierSelectionEvent()
}
