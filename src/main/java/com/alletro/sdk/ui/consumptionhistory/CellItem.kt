/*
 * Holds one cell's text and whether it can expand and currently is expanded; both flags default to
 * false.
 */
package com.alletro.sdk.ui.consumptionhistory

class CellItem(val value: String, val isExpandable: Boolean = false, val isExpanded: Boolean = false)
