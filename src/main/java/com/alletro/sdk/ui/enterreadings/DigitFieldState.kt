/*
 * Models a row of digit-entry cells, with list operations that move one selection along the row as
 * digits are typed or erased. Only Active cells can be selected or edited, and a NotActive
 * neighbour stops the selection from moving.
 */
package com.alletro.sdk.ui.enterreadings

import java.util.UUID

sealed class DigitFieldState {
    abstract val value: String
    abstract val id: String

    data class Active(
        override val value: String = "",
        val isSelected: Boolean = false,
        val isFilled: Boolean = false
    ): DigitFieldState() {
        /**
         * Declared in the body, so it is left out of equals and hashCode and gets a fresh UUID on
         * every construction, copy() included.
         */
        override val id: String = UUID.randomUUID().toString()
    }

    data class NotActive(override val value: String = ""): DigitFieldState() {
        override val id: String = UUID.randomUUID().toString()
    }

    companion object {
        /**
         * Selects the Active cell whose id matches and deselects every other Active cell; if no id
         * matches, all are deselected.
         */
        fun List<DigitFieldState>.toggleSelected(
            digitFieldId: String
        ): List<DigitFieldState> {
            return this.map {
                if (it is Active)
                    it.copy(isSelected = it.id == digitFieldId)
                else it
            }
        }

        fun List<DigitFieldState>.setValue(
            newValue: String
        ): List<DigitFieldState> {
            // Example: [Active(selected), Active, NotActive] with "5" gives [Active("5", filled),
            // Active(selected), NotActive]. If the next cell is NotActive or absent, the written
            // cell stays selected.
            val selectedItemIndex = this.indexOfFirst { it is Active && it.isSelected }
            if (selectedItemIndex != -1) {
                val list = this.toMutableList()
                val nextItem = list.getOrNull(selectedItemIndex + 1)
                val isNextItemActive = nextItem is Active
                if (isNextItemActive) {
                    list[selectedItemIndex + 1] = nextItem.copy(isSelected = true)
                }
                list[selectedItemIndex] = (list[selectedItemIndex] as Active).copy(
                    value = newValue,
                    isSelected = !isNextItemActive,
                    isFilled = true
                )
                return list
            } else return this
        }

        fun List<DigitFieldState>.clearSelectedValue(): List<DigitFieldState> {
            val selectedItemIndex = this.indexOfFirst { it is Active && it.isSelected }
            if (selectedItemIndex != -1) {
                val list = this.toMutableList()
                // Mirror of setValue: erasing moves the selection back one cell only when that
                // cell is Active; otherwise the cleared cell keeps it.
                val previousItem = list.getOrNull(selectedItemIndex - 1)
                val isPreviousItemActive = previousItem is Active
                if (isPreviousItemActive) {
                    list[selectedItemIndex - 1] = previousItem.copy(isSelected = true)
                }
                list[selectedItemIndex] = (list[selectedItemIndex] as Active).copy(
                    value = "",
                    isSelected = !isPreviousItemActive,
                    isFilled = false
                )
                return list
            } else return this
        }
    }
}
