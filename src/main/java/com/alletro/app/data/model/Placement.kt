package com.alletro.app.data.model

/** A placement in the payment history filter; the filter's checkbox writes selected. */
data class Placement(val id: String, var name: String, var selected: Boolean = false)
