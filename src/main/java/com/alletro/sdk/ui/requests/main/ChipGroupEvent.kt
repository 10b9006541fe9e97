/*
 * A chip group event carrying the group id and the clicked chip.
 */
package com.alletro.sdk.ui.requests.main

sealed class ChipGroupEvent<T: ChipItem> {
    class ChipClicked<T: ChipItem>(val groupId: String, val chipItem: T): ChipGroupEvent<T>()
}
