/*
 * Drives the work-selection step of request creation as a tree of composites that the user walks
 * through. On creation it loads the supplier's free and paid works, builds a root composite and
 * shows it. Selecting a child composite drills down, while selecting a leaf writes the choice into
 * the shared unchecked request form held by RequestCreationService. A paid work may first show a
 * description screen, then steps through its additional fields one per screen, with each answer
 * written back into the form by index. Each composite pushed by an event keeps a link to the one
 * it replaced, and back events follow these links until none is left, then leave the screen.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.domain.GetWorksUseCase
import com.alletro.sdk.models.requests.AdditionalField
import com.alletro.sdk.models.requests.PaymentMethod
import com.alletro.sdk.models.requests.Work
import com.alletro.sdk.services.Works
import com.alletro.sdk.services.main.Configuration
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.RequestCreationForm
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Screen state starts with a null worksComposite, so nothing is selectable until the works load
 * succeeds and a root composite is set.
 */
@HiltViewModel
internal class WorkSelectionViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val requestCreationService: RequestCreationService,
    private val getWorksUseCase: GetWorksUseCase,
    private val suppliersRepository: SuppliersRepository,
    private val config: Configuration,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<WorkSelectionContent>(
    initialScreenContent = WorkSelectionContent(
        topBarState = TopBarState(
            title = context.getString(R.string.scr_any_lbl_new_request_creation)
        ),
        title = context.getString(R.string.scr_work_selection_lbl_screen_title),
        worksComposite = null
    ),
    false
) {

    /**
     * Filled only on a successful load, before any composite is shown. Paid leaves exist only
     * inside a shown composite, so it is set by the time paid-leaf handling reads it.
     */
    private lateinit var payedWorks: List<Work.Paid>

    /**
     * Route arguments of this destination; supplierId and requestKindId drive the load, and
     * supplierId is read again when choosing the step after selection.
     */
    private val args = savedStateHandle.toRoute<Destination.RequestCreationNavGraph.WorkSelection>()

    init {
        // Loading starts as soon as the view model is built, not on a screen event.
        tryDisplayWorks(args.supplierId, args.requestKindId)
    }

    private fun tryDisplayWorks(supplierId: String, requestKindId: String) {
        withLoadingAsync {
            val result = getWorksUseCase(supplierId, requestKindId)
            // Only the success path touches payedWorks and the screen; a failure falls through to
            // the dialog below, whose retry reruns this whole method with the same ids.
            if (result.isSuccess) {
                val works = result.getOrThrow()
                payedWorks = works.paid
                val comp = getWorkSelectionComposite(works = works)
                // A null composite means the supplier offers neither free nor paid works for this
                // request kind.
                if (comp == null) {
                    navigator.navigate(Destination.RequestCreationNavGraph.ServiceUnavailable) {
                        // The inclusive pop removes this selection screen from the back stack, so
                        // leaving the unavailable screen does not return to an empty selection.
                        popUpTo(Destination.RequestCreationNavGraph.WorkSelection(supplierId, requestKindId)) {
                            inclusive = true
                        }
                    }
                } else {
                    updateScreenContent {
                        it.copy(worksComposite = comp)
                    }
                }
            }
            result.showDefaultErrorDialogOnFailure(context) {
                tryDisplayWorks(supplierId, requestKindId)
            }
        }
    }

    fun onScreenEvent(screenEvent: WorkSelectionScreenEvent) {
        when (screenEvent) {
            is WorkSelectionScreenEvent.WorkComponentSelected -> handleWorkComponentSelectedEvent(screenEvent)
            is WorkSelectionScreenEvent.AdditionalFieldValue -> handleAdditionalFieldValueEntered(screenEvent)
            // The top-bar button and system back share one rule: step up one composite if there is
            // one, otherwise leave the screen. Each step up resets the title to the generic
            // request-creation title, also when stepping from a field screen back to a work
            // description screen.
            WorkSelectionScreenEvent.BackTopBarButtonClicked, WorkSelectionScreenEvent.NavigateBackRequested -> {
                val previous = currentScreenContent.worksComposite?.previous
                when {
                    previous != null -> updateScreenContent {
                        it.copy(
                            topBarState = it.topBarState.copy(
                                title = context.getString(R.string.scr_any_lbl_new_request_creation)
                            ),
                            worksComposite = previous
                        )
                    }
                    else -> navigator.navigateBack()
                }
            }
        }
    }

    /**
     * Builds the screen for the additional field after the one whose id is given. A bare work id,
     * as sent when a paid work is chosen, yields field 0; an id "workId/n", as sent by a field
     * component, yields field n + 1. For example "w1" gives ("w1", 0) and "w1/0" gives ("w1", 1).
     * Returns null once the index passes the end of the form's field list, which callers treat as
     * all fields being done.
     */
    private fun getNextCompositeForId(
        id: String,
        previous: WorkSelectionScreenComponent.Composite?
    ): WorkSelectionScreenComponent.Composite? {
        val (workId, idx) = when {
            !id.contains("/") -> id to 0
            else -> id.split("/").let { (it[0] to it[1].toInt() + 1) }
        }
        val al = getAdditionalFieldForId(workId, idx) ?: return null
        // Each field gets its own composite holding one component and titled with the field title;
        // the passed-in previous lets back return to the prior field or list.
        return WorkSelectionScreenComponent.Composite(
            id = UUID.randomUUID().toString(),
            name = al.title,
            title = al.title,
            previous = previous,
            components = persistentListOf(
                getAdditionalFieldWorkSelectionScreenComponent(
                    field = al,
                    workId = workId,
                    index = idx
                )
            )
        )
    }

    /**
     * Maps a field's inputType string to a component type, and any unlisted type becomes a Text
     * component. The component id is "workId/index", the format both getNextCompositeForId and
     * handleAdditionalFieldValueEntered parse. A missing description becomes an empty string. Only
     * Float and Text carry a prefilled value, taken as the field value's string form. For
     * radiobutton and select, each option is destructured as (id, title), and null options give an
     * empty list.
     */
    private fun getAdditionalFieldWorkSelectionScreenComponent(
        field: AdditionalField,
        workId: String,
        index: Int
    ): WorkSelectionScreenComponent {
        val id = "$workId/$index"
        val receiverField = field
        return when (receiverField.inputType) {
            "checkbox" -> WorkSelectionScreenComponent.AdditionalFieldComponent.CheckBox(
                id = id,
                name = receiverField.title,
                required = receiverField.isRequired,
                description = field.description ?: ""
            )
            "datepicker" -> WorkSelectionScreenComponent.AdditionalFieldComponent.DatePicker(
                id = id,
                name = receiverField.title,
                required = receiverField.isRequired,
                description = field.description ?: ""
            )
            "float" -> WorkSelectionScreenComponent.AdditionalFieldComponent.Float(
                id = id,
                name = receiverField.title,
                required = receiverField.isRequired,
                description = field.description ?: "",
                value = field.value?.toString(),
            )
            "boolean" -> WorkSelectionScreenComponent.AdditionalFieldComponent.Boolean(
                id = id,
                name = receiverField.title,
                required = receiverField.isRequired,
                description = field.description ?: ""
            )
            "radiobutton" -> WorkSelectionScreenComponent.AdditionalFieldComponent.RadioButton(
                id = id,
                name = receiverField.title,
                required = receiverField.isRequired,
                description = field.description ?: "",
                options = receiverField.options?.map { (id, title) ->
                    WorkSelectionScreenComponent.AdditionalFieldComponent.Option(
                        id,
                        title
                    )
                }
                    ?: emptyList()
            )
            "select" -> WorkSelectionScreenComponent.AdditionalFieldComponent.Select(
                id = id,
                name = receiverField.title,
                required = receiverField.isRequired,
                description = field.description ?: "",
                options = receiverField.options?.map { (id, title) ->
                    WorkSelectionScreenComponent.AdditionalFieldComponent.Option(
                        id,
                        title
                    )
                }
                    ?: emptyList()
            )
            else -> WorkSelectionScreenComponent.AdditionalFieldComponent.Text(
                id = id,
                name = receiverField.title,
                required = receiverField.isRequired,
                description = field.description ?: "",
                value = field.value?.toString(),
            )
        }
    }

    /**
     * Looks the field up by position alone in the form's additionalInputFieldValues, which the
     * paid-work branch fills from the chosen work; workId plays no part in the lookup. getOrNull
     * turns an out-of-range index into null instead of an exception.
     */
    private fun getAdditionalFieldForId(
        workId: String,
        index: Int
    ): AdditionalField? =
        requestCreationService.uncheckedRequestCreateForm.additionalInputFieldValues.getOrNull(index)

    private fun handleAdditionalFieldValueEntered(
        event: WorkSelectionScreenEvent.AdditionalFieldValue
    ) {
        // Unlike getNextCompositeForId, the index is taken as is here: it names the field just
        // answered, not the next one.
        val (workId, idx) = event.id.split("/").let { (it[0] to it[1].toInt()) }
        // The value is stored only if a field exists at that index; every other entry is copied
        // unchanged.
        getAdditionalFieldForId(workId, idx)?.also {
            requestCreationService.updateUncheckedRequestForm {
                copy(
                    additionalInputFieldValues = additionalInputFieldValues.mapIndexed { index, field ->
                        when {
                            index == idx -> field.copy(value = event.value)
                            else -> field
                        }
                    }
                )
            }
        }
        // Advances using the original event id, so "w1/0" stores field 0 and then opens field 1.
        // The current composite becomes previous, so back returns to the field just answered.
        getNextCompositeForId(event.id, currentScreenContent.worksComposite)
            .let {
                // No next field means the last one was answered, so the flow moves on to the
                // payment or description step.
                if (it == null) navigateIfSplit()
                else updateScreenContent { content ->
                    content.copy(
                        worksComposite = it
                    )
                }
            }
    }

    /**
     * Looks up the tapped component among the direct children of the shown composite only; an id
     * not found there, or any field component, is ignored.
     */
    private fun handleWorkComponentSelectedEvent(event: WorkSelectionScreenEvent.WorkComponentSelected) {
        val component =
            currentScreenContent.worksComposite?.components?.firstOrNull { it.id == event.id }
        when (component) {
            is WorkSelectionScreenComponent.Composite -> {
                updateScreenContent {
                    // Child composites are built with previous set to null, so the link back to
                    // the current composite is set here when the user opens one.
                    it.copy(worksComposite = component.copy(previous = it.worksComposite))
                }
            }
            is WorkSelectionScreenComponent.Leaf.Free -> {
                // A free work's id goes into categoryId and any paid-work state is cleared, then
                // the flow goes straight to the text description.
                requestCreationService.updateUncheckedRequestForm {
                    copy(categoryId = component.id, workId = null, isPayment = false, workPrice = null)
                }
                navigator.navigate(Destination.RequestCreationNavGraph.RequestDescriptionTextOnlyInput)
            }
            is WorkSelectionScreenComponent.Leaf.Paid -> {
                // A paid leaf id is either a work id from the list or, on the description screen,
                // that id prefixed with WORK_DESCRIPTION and a slash. Stripping the prefix gives
                // the work id in both cases.
                val workId = component.id.replaceFirst("$WORK_DESCRIPTION/", "")
                val work = payedWorks.firstOrNull { it.id == workId }
                // The image path is appended to the configured base URL; no work or no image
                // leaves it null.
                val image = work?.image?.let { "${config.baseUrl}/$it" }
                when {
                    // The description screen is shown only for a leaf from the list, not for the
                    // confirm leaf, and only when the work has an image or a description.
                    // Otherwise the work is chosen at once.
                    component.id.startsWith(WORK_DESCRIPTION).not() &&
                            (image.isNullOrEmpty().not() || work?.description.isNullOrEmpty()
                                .not()) -> {
                        // Prices are in hundredths of the currency unit: 12350 shows as "123.50"
                        // and 12300 as "123", with the decimal separator of the default locale.
                        val price = work?.let {
                            String.format(
                                Locale.getDefault(),
                                when (it.price % 100 != 0) {
                                    true -> "%.2f ₽"
                                    else -> "%.0f ₽"
                                },
                                it.price / 100.0
                            )
                        }
                        // The single confirm leaf carries the prefixed id, so tapping it takes the
                        // else branch below for the same work.
                        val onlyComposite = WorkSelectionScreenComponent.Composite(
                            id = UUID.randomUUID().toString(),
                            name = "",
                            title = work?.label ?: "",
                            image = image,
                            description = work?.description,
                            price = price,
                            components = persistentListOf(
                                WorkSelectionScreenComponent.Leaf.Paid(
                                    id = "$WORK_DESCRIPTION/${component.id}",
                                    name = context.getString(R.string.scr_work_selection_lbl_select_work)
                                )
                            ),
                            previous = currentScreenContent.worksComposite
                        )
                        updateScreenContent {
                            it.copy(
                                topBarState = it.topBarState.copy(
                                    title = context.getString(R.string.scr_work_selection_lbl_screen_title_work_description)
                                ),
                                worksComposite = onlyComposite
                            )
                        }
                    }
                    else -> {
                        // Choosing a paid work replaces the form's additional fields with this
                        // work's own, which is the list getAdditionalFieldForId later indexes. The
                        // same fixed categoryId is written for every paid work.
                        requestCreationService.updateUncheckedRequestForm {
                            copy(
                                categoryId = "9e1bcbdb-b267-4dd3-b571-8c8d36061cb7",
                                workId = workId,
                                isPayment = true,
                                additionalInputFieldValues = work?.additionalFields ?: emptyList(),
                                finalDescription = work?.finalDescription,
                                workPrice = work?.price
                            )
                        }
                        // A bare work id makes getNextCompositeForId open field 0.
                        val composite =
                            getNextCompositeForId(workId, currentScreenContent.worksComposite)
                        // When the work has no additional fields, navigation happens here and
                        // the current worksComposite is kept.
                        if (composite == null) {
                            navigateIfSplit()
                        } else updateScreenContent {
                            it.copy(
                                topBarState = it.topBarState.copy(
                                    title = context.getString(R.string.scr_any_lbl_new_request_creation)
                                ),
                                worksComposite = composite
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Picks the step after work selection from the form and the cached supplier. A null workId,
     * the free-work case, goes to the text description. A supplier whose appealPayType isn't
     * "split", or one the cache can't return, goes to payment method selection. A split supplier
     * skips that choice: the form is set to cashless with the split pay type before the text
     * description.
     */
    private fun navigateIfSplit() {
        when {
            requestCreationService.uncheckedRequestCreateForm.workId == null ->
                navigator.navigate(Destination.RequestCreationNavGraph.RequestDescriptionTextOnlyInput)
            suppliersRepository.getCachedSupplierById(args.supplierId).getOrNull()
                ?.appealPayType != "split" ->
                navigator.navigate(Destination.RequestCreationNavGraph.RequestPaymentMethodSelection)
            else -> {
                requestCreationService.updateUncheckedRequestForm {
                    copy(paymentMethod = PaymentMethod.Cashless, appealPayType = "split")
                }
                navigator.navigate(Destination.RequestCreationNavGraph.RequestDescriptionTextOnlyInput)
            }
        }
    }

    /**
     * Chooses the root by which lists are non-empty. Returns null when both are empty, which
     * tryDisplayWorks turns into the unavailable screen.
     */
    private fun getWorkSelectionComposite(works: Works): WorkSelectionScreenComponent.Composite? {
        return when {
            works.paid.isNotEmpty() && works.free.isNotEmpty() -> getFreeAndPaidComposite(works)
            works.paid.isNotEmpty() -> getPaidOnlyComposite(works)
            works.free.isNotEmpty() -> getFreeOnlyComposite(works)
            else -> null
        }
    }

    /**
     * With both kinds, paid works are grouped under one sub-composite placed first, followed by
     * each free work as a direct leaf. For example, two paid and three free works give a root with
     * four components.
     */
    private fun getFreeAndPaidComposite(works: Works): WorkSelectionScreenComponent.Composite {
        val allComponents = mutableListOf<WorkSelectionScreenComponent>()
        val secondLevelPaidComposite = WorkSelectionScreenComponent.Composite(
            id = UUID.randomUUID().toString(),
            name = context.getString(R.string.scr_work_selection_lbl_paid_work),
            title = context.getString(R.string.scr_work_selection_lbl_select_paid_work),
            components = works.paid.map {
                // Names here always show two decimals, so label "Repair" at price 12300 becomes
                // "Repair - 123.00" followed by the currency sign.
                WorkSelectionScreenComponent.Leaf.Paid(
                    id = it.id,
                    name = String.format(
                        Locale.getDefault(),
                        "%s - %.2f ₽",
                        it.label,
                        it.price / 100.0
                    )
                )
            }
                .toImmutableList(),
            previous = null
        )
        allComponents.add(secondLevelPaidComposite)
        val freeComponents = works.free.map {
            WorkSelectionScreenComponent.Leaf.Free(
                id = it.id,
                name = it.label,
            )
        }
        allComponents.addAll(freeComponents)
        return WorkSelectionScreenComponent.Composite(
            id = UUID.randomUUID().toString(),
            name = context.getString(R.string.scr_work_selection_lbl_select_appeal_kind_or_service),
            title = context.getString(R.string.scr_work_selection_lbl_screen_title),
            components = allComponents.toImmutableList(),
            previous = null,
        )
    }

    /**
     * With only paid works, the paid list itself becomes the root, with the same leaf names as in
     * the mixed case.
     */
    private fun getPaidOnlyComposite(works: Works): WorkSelectionScreenComponent.Composite {
        return WorkSelectionScreenComponent.Composite(
            id = UUID.randomUUID().toString(),
            name = context.getString(R.string.scr_work_selection_lbl_paid_work),
            title = context.getString(R.string.scr_work_selection_lbl_select_paid_work),
            components = works.paid.map {
                WorkSelectionScreenComponent.Leaf.Paid(
                    id = it.id,
                    name = String.format(
                        Locale.getDefault(),
                        "%s - %.2f ₽",
                        it.label,
                        it.price / 100.0
                    )
                )
            }
                .toImmutableList(),
            previous = null
        )
    }

    /**
     * With only free works, each free work is a leaf of the root, and selecting one goes straight
     * to the text description.
     */
    private fun getFreeOnlyComposite(works: Works): WorkSelectionScreenComponent.Composite {
        return WorkSelectionScreenComponent.Composite(
            id = UUID.randomUUID().toString(),
            name = context.getString(R.string.scr_work_selection_lbl_select_appeal_kind_or_service),
            title = context.getString(R.string.scr_work_selection_lbl_screen_title),
            components = works.free.map {
                WorkSelectionScreenComponent.Leaf.Free(
                    id = it.id,
                    name = it.label,
                )
            }
                .toImmutableList(),
            previous = null
        )
    }

    private companion object {

        /**
         * Prefix marking the confirm leaf of a work description screen; code tests it with
         * startsWith and strips it with replaceFirst.
         */
        private const val WORK_DESCRIPTION = "WORK_DESCRIPTION"

    }

}
