/*
 * Describes the typed fields a request form can contain. Because the hierarchy is sealed, a when
 * over RequestInputField can cover every variant exhaustively. Every variant exposes an id, a
 * title and a required flag, and the choice variants also carry their option models.
 */
package com.alletro.sdk.models.requests

sealed class RequestInputField {

    /**
     * Used together with the title to identify and label the field. Each variant receives it
     * through its constructor.
     */
    abstract val id: String

    abstract val title: String

    // kotlin.Boolean is spelled out because the nested Boolean class shadows it here
    abstract val isRequired: kotlin.Boolean

    class Text(
        override val id: String,
        override val title: String,
        override val isRequired: kotlin.Boolean
    ) : RequestInputField()

    /**
     * Like Boolean, this nested name shadows kotlin.Float anywhere inside the sealed class.
     */
    class Float(
        override val id: String,
        override val title: String,
        override val isRequired: kotlin.Boolean
    ) : RequestInputField()
    /**
     * Its options use RadioButtonModel, the same model type as SingleChoice.
     */
    class ComboBox(
        override val id: String,
        override val title: String,
        override val isRequired: kotlin.Boolean,
        val comboBoxModels: List<RadioButtonModel>
    ) : RequestInputField()

    class Boolean(
        override val id: String,
        override val title: String,
        override val isRequired: kotlin.Boolean
    ) : RequestInputField()

    /**
     * Its constructor has no required flag, unlike every other variant.
     */
    class Checkbox(
        override val id: String,
        override val title: String
    ) : RequestInputField() {

        /**
         * Fixed to true, so a Checkbox field is always treated as required.
         */
        override val isRequired: kotlin.Boolean = true

    }

    class SingleChoice(
        override val id: String,
        override val title: String,
        override val isRequired: kotlin.Boolean,
        val radioButtonModels: List<RadioButtonModel>
    ) : RequestInputField()

    /**
     * This is the only variant whose options use CheckboxModel.
     */
    class MultiChoice(
        override val id: String,
        override val title: String,
        override val isRequired: kotlin.Boolean,
        val checkboxModels: List<CheckboxModel>
    ) : RequestInputField()

    class DatePicker(
        override val id: String,
        override val title: String,
        override val isRequired: kotlin.Boolean
    ) : RequestInputField()

}
