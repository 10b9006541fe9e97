/*
 * Keeps the state of one request creation in progress for the whole app: the active flow and an
 * unchecked form that the steps edit. initFlow must run first, because getNextStep,
 * requireCurrentFlow and createRequest throw IllegalArgumentException while no flow is set.
 * createRequest checks the form against the active flow, maps it with the injected mapper and
 * passes it to the repository. finishFlow clears only the flow; the form stays until the next
 * initFlow replaces it.
 */
package com.alletro.sdk.ui.requests.createrequest

import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.domain.requestcreation.RequestCreationNextStep
import com.alletro.sdk.domain.requestcreation.RequestCreationStep
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RequestCreationService @Inject constructor(
    private val requestsRepository: RequestsRepository,
    private val checkedRequestCreationFormToRequestUpdateForm: CheckedRequestCreationFormToRequestUpdateForm,
) {

    var uncheckedRequestCreateForm: RequestCreationForm.Unchecked = RequestCreationForm.Unchecked()
        private set

    var currentFlow: RequestCreationFlow? = null
        private set

    /**
     * Builds a new list from the flow's step array on each read, or returns null when no flow is
     * active.
     */
    val currentFlowSteps: List<RequestCreationStep<*>>?
        get() = currentFlow?.steps?.toList()

    fun initFlow(requestCreationFlow: RequestCreationFlow, placementId: String?) {
        currentFlow = requestCreationFlow
        uncheckedRequestCreateForm = RequestCreationForm.Unchecked(
            placementId = placementId,
        )
    }

    fun finishFlow() {
        currentFlow = null
    }

    /**
     * The lambda receives the current form both as its receiver and as its argument, and its
     * return value replaces the stored form.
     */
    fun updateUncheckedRequestForm(update: RequestCreationForm.Unchecked.(RequestCreationForm.Unchecked) -> RequestCreationForm.Unchecked) {
        uncheckedRequestCreateForm = uncheckedRequestCreateForm.update(uncheckedRequestCreateForm)
    }

    // Returns the next step of the first step in the current flow whose next step is of type T.
    inline fun <reified T : RequestCreationNextStep> getNextStep(): T {
        val currentFlowSteps = requireNotNull(currentFlowSteps) { "Request creation flow not initialized" }
        val currentStepWithRequiredNext = requireNotNull(currentFlowSteps.find { it.next is T
        }) { "Current step with required next not found" }

        return requireNotNull(currentStepWithRequiredNext.next as? T) {
            "$currentStepWithRequiredNext has no next step"
        }
    }

    fun requireCurrentFlow(): RequestCreationFlow = requireNotNull(currentFlow) {
        "Request creation flow not initialized"
    }

    suspend fun createRequest(): Result<Unit> {
        val unchecked = uncheckedRequestCreateForm
        val flow = requireNotNull(currentFlow) { "Request creation flow not initialized" }
        val result = unchecked.check(flow).map { checked -> checkedRequestCreationFormToRequestUpdateForm.transform(checked) }

        // A failed check or mapping is returned unchanged, and in that case the repository is not
        // called.
        result.getOrElse {
            return Result.failure(it)
        }.also { requestsRepository.createRequest(it) }

        return Result.success(Unit)
    }
}
