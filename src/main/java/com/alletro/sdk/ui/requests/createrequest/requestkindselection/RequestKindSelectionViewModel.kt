package com.alletro.sdk.ui.requests.createrequest.requestkindselection

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.domain.requestcreation.RequestKindSelectionStep
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Логика экрана выбора рода заявкана создание
 *
 * @param context Контекст приложения
 * @param requestsRepository Репозиторий заявок
 * @param requestCreationService Сервис создания заявки
 */
@HiltViewModel
internal class RequestKindSelectionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val requestsRepository: RequestsRepository,
    private val requestCreationService: RequestCreationService,
) : BaseViewModel<RequestKindSelectionContent>(
    initialScreenContent = RequestKindSelectionContent(
        topBarState = TopBarState(context.getString(R.string.scr_any_lbl_new_request_creation)),
        title = context.getString(R.string.scr_request_kind_selection_lbl_screen_title),
        currentGroupIndex = 0,
        itemsGroups = persistentListOf(persistentListOf())
    ),
    initialLoading = false
)
{
    /**
     * Обработка событий ui
     */
    fun onScreenEvent(screenEvent: RequestKindSelectionScreenEvent)
    {
        // The top bar button and the system back request share one handler.
        when (screenEvent)
        {
            is RequestKindSelectionScreenEvent.BackTopBarButtonClicked,
            is RequestKindSelectionScreenEvent.BackRequested -> handleBackButtonClickedEvent()

            is RequestKindSelectionScreenEvent.Selection -> handleRequestKindSelectionEvent(screenEvent.requestKindSelectionEvent)
        }
    }

    /**
     * Обработка события нажатия кнопки "Назад"
     */
    private fun handleBackButtonClickedEvent()
    {
        // Back first walks back through the groups and leaves the screen only from group 0.
        if (currentScreenContent.currentGroupIndex > 0)
            //Возвращаемся на предыдущую группу элементов, если текущая группа не первая
            updateScreenContent {
                val newIndex = it.currentGroupIndex - 1
                it.copy(title = groupTitle(newIndex), currentGroupIndex = newIndex)
            }
        else
            //Возвращаемся на предыдущий экран
            navigator.navigateBack()
    }

    /**
     * Обработчик событий выбора рода заявки на создание
     * @param event Событие выбора рода заявки на создание
     */
    private fun handleRequestKindSelectionEvent(event: RequestKindSelectionEvent)
    {
        when (event)
        {
            RequestKindSelectionEvent.NextRequestKindsButtonClicked ->
            {
                // This assumes a next group exists (hasNext). The index is not bounds-checked
                // here, and displayedItems indexes itemsGroups directly.
                updateScreenContent {
                    it.copy(
                        title = context.getString(R.string.scr_create_request_lbl_extra_request_kind_selection_title),
                        currentGroupIndex = it.currentGroupIndex + 1
                    )
                }
            }

            is RequestKindSelectionEvent.RequestKindSelected ->
            {
                //Находим род заявки, на который нажал пользователь
                val selectedRequestKind = requestsRepository.getRequestKindById(event.requestKindId)
                //Добавляем в данные создаваемой заявки данные (тип и род) выбранной заявки
                requestCreationService.updateUncheckedRequestForm { it.copy(typeId = selectedRequestKind.type.id, requestKindId = selectedRequestKind.id) }

                //Проверяем, что флоу создания заявки инициализирован
                val requestCreationSteps = requestCreationService.currentFlowSteps
                    ?: throw IllegalArgumentException("Request creation flow not initialized")

                //Находим текущий шаг
                val currentStep = requestCreationSteps.find { it.next is RequestKindSelectionStep.Next }
                    ?: throw IllegalArgumentException("Current step with required next not found")

                //Получаем следующий шаг создания заявки
                val nextStep = currentStep.next as? RequestKindSelectionStep.Next
                    ?: throw IllegalArgumentException("$currentStep has no next step")

                when (nextStep)
                {
                    RequestKindSelectionStep.Next.PlacementSelection ->
                        //Следующий шаг создания заявки - выбор помещения
                        //Переходим на экран выбора помещения
                        navigator.navigate(Destination.RequestCreationNavGraph.PlacementSelection)

                    RequestKindSelectionStep.Next.SupplierSelection ->
                        //Следующий шаг создания заявки - выбор поставщика услуг
                        //Переходим на экран выбора поставщика услуг
                        navigator.navigate(
                            Destination.RequestCreationNavGraph.SupplierSelection(
                                placementId = requestCreationService.uncheckedRequestCreateForm.placementId
                                    ?: throw IllegalArgumentException("Required value was null.")
                            )
                        )
                }
            }
        }
    }

    /**
     * Показывает начальные группы рода заявки с учетом константы, указывающей количество отображаемых при первом показе элементов
     */
    private fun showRequestKindSelection(requestKinds: List<RequestKind>, currentGroupIndex: Int = 0)
    {
        //Получаем массив всех типов заявок, в формате, пригодном для отображения на экране
        val allRequestsKindSelectionItems = requestKinds.map { RequestKindSelectionItem(it.id, it.name) }

        // Splits kinds into the first FIRST_DISPLAYED_REQUEST_KINDS_COUNT and the rest. For
        // example, 7 kinds give groups of 5 and 2, and 3 kinds give one group of 3, so hasNext is
        // false. The first group is never null, so with 0 kinds one empty group remains and
        // displayedItems at index 0 stays valid.
        val newItemsGroups = listOfNotNull(
            allRequestsKindSelectionItems
                //Показываем только первые несколько типов заявок
                .take(FIRST_DISPLAYED_REQUEST_KINDS_COUNT)
                .toImmutableList(),
            //Вторая группа добавляется, только если остались еще типы заявок
            allRequestsKindSelectionItems
                //Показываем все остальные
                .drop(FIRST_DISPLAYED_REQUEST_KINDS_COUNT)
                .ifEmpty { null }
                ?.toImmutableList()
        )

        //Обновляем состояние экрана
        updateScreenContent { it.copy(title = groupTitle(currentGroupIndex), currentGroupIndex = currentGroupIndex, itemsGroups = newItemsGroups.toImmutableList()) }
    }

    /**
     * Any non-zero group index counts as the extra selection and gets the extra title.
     */
    private fun groupTitle(groupIndex: Int): String = context.getString(
        if (groupIndex != 0) R.string.scr_create_request_lbl_extra_request_kind_selection_title
        else R.string.scr_create_request_lbl_request_kind_selection_title
    )

    /**
     * Обновляет кэш рода заявок.
     * При успешном ответе передает полученные роды заявок в [process],
     * при неуспешном показывает диалог ошибки с возможностью повтора.
     */
    private fun tryUpdateRequestKindsCache(process: suspend (List<RequestKind>) -> Unit)
    {
        withLoadingAsync {
            val operationResult = requestsRepository.updateRequestKindsCache()

            // process runs only on success, so getOrThrow here never throws.
            if (operationResult.isSuccess)
                process(operationResult.getOrThrow())

            // Retry calls this method again with the same process, so a successful retry still
            // fills the screen.
            operationResult.showDefaultErrorDialogOnFailure(
                context,
                retryAction = { tryUpdateRequestKindsCache(process) }
            )
        }
    }

    init
    {
        // Until this load finishes, the initial content with a single empty group is shown.
        tryUpdateRequestKindsCache { requestKinds ->
            showRequestKindSelection(requestKinds)
        }
    }

    companion object
    {
        /**
         * Количество первых отображаемых при показе экрана типов заявок
         */
        private const val FIRST_DISPLAYED_REQUEST_KINDS_COUNT = 5
    }
}
