package com.alletro.sdk.ui.requests.createrequest.requestkindselection

/**
 * События экрана экрана выбора рода заявкана создание
 */
internal sealed class RequestKindSelectionScreenEvent
{
    /**
     * Событие нажатия кнопки "Назад" (иконка на top bar) на экране экрана выбора рода заявкана создание
     */
    object BackTopBarButtonClicked : RequestKindSelectionScreenEvent()

    /**
     * Событие запроса возврата назад
     */
    object BackRequested : RequestKindSelectionScreenEvent()

    /**
     * Событие экрана
     *
     * @param requestKindSelectionEvent Событие выбора типа заявки на экране выбора рода заявки на создание
     */
    class Selection(val requestKindSelectionEvent: RequestKindSelectionEvent) : RequestKindSelectionScreenEvent()
}
