/*
 * Groups the filter selections for payment lists. The date filter may be left null.
 */
package com.alletro.app.data.model

data class PaymentFilterModel(
    val date: DateFilter?=null,
    val suppliersFilter: FilterState<SupplierOld>,
    val servicesFilter: FilterState<Service>,
    val placementsFilter: FilterState<Placement>
)
