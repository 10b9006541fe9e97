package com.alletro.sdk.ui.base.inputfield.spinner

/**
 * A spinner entry that is only an id and a name; build sets both through a Builder.
 */
data class DefaultSimpleSpinnerItem(
    override val id: String,
    override val name: String,
) : SimpleSpinnerItem {

    class Builder {
        var id: String = ""
        var name: String = ""
    }

    companion object {
        fun build(block: Builder.() -> Unit): DefaultSimpleSpinnerItem =
            Builder().apply(block).let { DefaultSimpleSpinnerItem(it.id, it.name) }
    }
}
