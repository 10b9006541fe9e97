/*
 * Represents a request form in two states: Unchecked, where every field is optional, and Checked,
 * where the required ids and the description are non-null by type. Unchecked.check turns the first
 * into the second. It picks a validation routine by RequestCreationFlow and returns the outcome as
 * a Result instead of throwing.
 */
package com.alletro.sdk.ui.requests.createrequest

import com.alletro.sdk.models.requests.AdditionalField
import com.alletro.sdk.models.requests.ClippedFileUpdateForm
import com.alletro.sdk.models.requests.PaymentMethod

sealed class RequestCreationForm {

    /**
     * Every property has a default, so an empty Unchecked can be created and nothing is validated
     * until check runs.
     */
    data class Unchecked (
        val categoryId: String? = null,
        val typeId: String? = null,
        val requestKindId: String? = null,
        val supplierId: String? = null,
        val workId: String? = null,
        val paymentMethod: PaymentMethod? = null,
        val description: String? = null,
        val audioDescriptionPath: String? = null,
        val isUrgent: Boolean = false,
        val isEmergency: Boolean = false,
        val isPayment: Boolean = false,
        val placementId: String? = null,
        val additionalInputFieldValues: List<AdditionalField> = listOf(),
        val filesForUpload: List<ClippedFileUpdateForm> = listOf(),
        val finalDescription: String? = null,
        val appealPayType: String? = null,
        val workPrice: Int? = null,
    ) : RequestCreationForm() {
        /**
         * Named arguments are evaluated in the order they are written, so only the first missing
         * value is reported. For example, if both supplierId and categoryId are null, the failure
         * carries the supplier message.
         */
        internal fun check(requestCreationFlow: RequestCreationFlow): Result<Checked> {
            return try {
                Result.success(
                    when (requestCreationFlow) {
                        // FromPlacement shares the Default rules, so placementId is required in
                        // both flows.
                        RequestCreationFlow.Default, RequestCreationFlow.FromPlacement -> checkedDefaultFreeRequest()
                        RequestCreationFlow.Accident -> checkedAccidentRequest()
                    }
                )
            } catch (th: Throwable) {
                // The exception thrown inside the builder is returned, not rethrown, so callers
                // must inspect the Result to learn which field failed.
                Result.failure(th)
            }
        }

        /**
         * Requires supplier, category, type, kind and placement ids plus a description, while
         * workId and paymentMethod may stay null. Typed additional values that fail to parse
         * become null rather than failing the check. For example, a "float" value "abc" gives
         * null, and a "boolean" value "yes" gives null because strict parsing accepts only "true"
         * or "false".
         */
        private fun checkedDefaultFreeRequest(): Checked = Checked(
            supplierId = supplierId ?: throw IllegalArgumentException("Supplier id fio was null"),
            categoryId = categoryId ?: throw IllegalArgumentException("Category id was null"),
            typeId = typeId ?: throw IllegalArgumentException("Type id was null"),
            kindId = requestKindId ?: throw IllegalArgumentException("Request kind id was null"),
            workId = workId,
            paymentMethod = paymentMethod,
            description = if (description.isNullOrBlank()) {
                // A whitespace-only description such as "   " is rejected just like null.
                throw IllegalArgumentException("Request description was null or blank")
            } else description,
            isUrgent = isUrgent,
            isEmergency = isEmergency,
            isPayment = isPayment,
            placementId = placementId ?: throw IllegalArgumentException("Placement id was null"),
            // Values of typed fields are converted from their string form
            additionalInputFieldValues = additionalInputFieldValues.map { field ->
                field.copy(value = when (field.inputType) {
                    "float" -> field.value?.toString()?.toFloatOrNull()
                    "boolean" -> field.value?.toString()?.toBooleanStrictOrNull()
                    else -> field.value
                })
            },
            filesForUpload = filesForUpload,
        )

        // Accident requests use a fixed category and are always marked as emergency
        private fun checkedAccidentRequest(): Checked = Checked(
            supplierId = supplierId ?: throw IllegalArgumentException("Supplier id fio was null"),
            categoryId = "9e1bcbdb-b267-4dd3-b571-8c8d36061cb7",
            typeId = typeId ?: throw IllegalArgumentException("Type id was null"),
            kindId = requestKindId ?: throw IllegalArgumentException("Request kind id was null"),
            workId = workId,
            paymentMethod = paymentMethod,
            description = if (description.isNullOrBlank()) {
                // Unlike the default path, urgent and payment are forced to false whatever the
                // input holds, and additional field values pass through without type conversion.
                throw IllegalArgumentException("Request description was null or blank")
            } else description,
            isUrgent = false,
            isEmergency = true,
            isPayment = false,
            placementId = placementId ?: throw IllegalArgumentException("Placement id was null"),
            additionalInputFieldValues = additionalInputFieldValues,
            filesForUpload = filesForUpload,
        )

    }

    /**
     * The validated form, whose required values the type system guarantees to be present.
     */
    data class Checked (
        val supplierId: String,
        val categoryId: String,
        val typeId: String,
        val kindId: String,
        val workId: String?,
        val paymentMethod: PaymentMethod?,
        val description: String,
        val isUrgent: Boolean,
        val isEmergency: Boolean,
        val isPayment: Boolean,
        val placementId: String,
        val additionalInputFieldValues: List<AdditionalField>,
        val filesForUpload: List<ClippedFileUpdateForm>,
    ) : RequestCreationForm()

}
