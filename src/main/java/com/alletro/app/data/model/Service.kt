package com.alletro.app.data.model

/** A service in the payment history filter; the filter's checkbox writes selected. */
data class Service(val id: String, var name: String, var selected: Boolean = false)
