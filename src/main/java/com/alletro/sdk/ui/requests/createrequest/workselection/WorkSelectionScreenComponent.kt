/*
 * Models the items of a work-selection screen as a sealed tree that a `when` can cover
 * exhaustively. Composite nodes hold an immutable list of child components plus a reference to
 * their parent Composite, so a node can reach both its children and its parent. Leaves split into
 * free and paid entries, and additional field components describe input fields, each with a
 * required flag and a description, some with a value or options.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection

import kotlinx.collections.immutable.ImmutableList

/**
 * Every component, of any kind, exposes an id and a name.
 */
sealed interface WorkSelectionScreenComponent {
	val id: String
	val name: String

	/**
	 * previous is null for a Composite with no parent; image, description and price default to
	 * null when omitted.
	 */
	data class Composite(
		override val id: String,
		override val name: String,
		val title: String,
		val image: String? = null,
		val description: String? = null,
		val price: String? = null,
		val components: ImmutableList<WorkSelectionScreenComponent>,
		val previous: Composite?,
	): WorkSelectionScreenComponent

	/**
	 * Leaves carry only id and name, so Free and Paid differ by type alone.
	 */
	sealed class Leaf: WorkSelectionScreenComponent {
		data class Free(override val id: String, override val name: String): Leaf()
		data class Paid(override val id: String, override val name: String): Leaf()
	}

	/**
	 * Each of the seven field kinds shares required and description.
	 */
	sealed interface AdditionalFieldComponent: WorkSelectionScreenComponent {
		// The nested Boolean class shadows kotlin.Boolean inside this interface.
		val required: kotlin.Boolean
		val description: String

		data class Text(
			override val id: String,
			override val name: String,
			override val required: kotlin.Boolean,
			override val description: String,
			val value: String?,
		): AdditionalFieldComponent

		data class Boolean(
			override val id: String,
			override val name: String,
			override val required: kotlin.Boolean,
			override val description: String,
		): AdditionalFieldComponent

		data class DatePicker(
			override val id: String,
			override val name: String,
			override val required: kotlin.Boolean,
			override val description: String,
		): AdditionalFieldComponent

		/**
		 * As in Text, the value is held as a nullable String rather than a number; this class also
		 * shadows kotlin.Float inside the interface.
		 */
		data class Float(
			override val id: String,
			override val name: String,
			override val required: kotlin.Boolean,
			override val description: String,
			val value: String?,
		): AdditionalFieldComponent

		/**
		 * Select and RadioButton both take their choices as a list of Option entries.
		 */
		data class Select(
			override val id: String,
			override val name: String,
			override val required: kotlin.Boolean,
			override val description: String,
			val options: List<Option>,
		): AdditionalFieldComponent

		data class RadioButton(
			override val id: String,
			override val name: String,
			override val required: kotlin.Boolean,
			override val description: String,
			val options: List<Option>,
		): AdditionalFieldComponent

		data class CheckBox(
			override val id: String,
			override val name: String,
			override val required: kotlin.Boolean,
			override val description: String,
		): AdditionalFieldComponent

		/**
		 * Each Option pairs a key with a title.
		 */
		data class Option(
			val key: String,
			val title: String,
		)
	}
}
