/*
 * Marks which filter criterion a chip stands for; FilterToChipGroupStateMapper produces each of
 * the four.
 */
package com.alletro.sdk.ui.requests.main

internal enum class RequestFilterChipItemType {
    DateRange, Status, Kind, Placement
}
