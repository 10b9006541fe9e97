package com.alletro.sdk.ui.requests.createrequest.supplierselection

/**
 * События, которые могут произойти на экране выбора поставщика.
 */
internal sealed class SupplierSelectionScreenEvent {

    object BackTopBarButtonClicked : SupplierSelectionScreenEvent()

    /**
     * Wraps a list event so the screen passes everything through one handler.
     */
    class Selection(val supplierSelectionEvent: SupplierSelectionEvent) : SupplierSelectionScreenEvent()
}
